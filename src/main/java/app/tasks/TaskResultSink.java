/*
 * Receives task output through three suspending calls, all finishing with Unit: onInterimResult
 * for interim results, flush, and onFinalResult for the final result. The interface itself sets no
 * call order and no count.
 */
package app.tasks;

import androidx.annotation.RestrictTo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface TaskResultSink<InterimResult, FinalResult> {

	@Nullable
	Object onInterimResult(InterimResult interimResult, @NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object flush(@NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object onFinalResult(FinalResult finalResult, @NotNull Continuation<? super Unit> continuation);
}
