package app.tasks;

import l.RestrictTo;

import ey0.NotNull;
import ey0.Nullable;

import ih0.Continuation;

import zg0.Unit;

/**
 * Each method takes a continuation and returns either its result or the COROUTINE_SUSPENDED
 * marker.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface TaskResultSink<InterimResult, FinalResult> {

	@Nullable
	Object onInterimResult(InterimResult interimResult, @NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object flush(@NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object onFinalResult(FinalResult finalResult, @NotNull Continuation<? super Unit> continuation);
}
