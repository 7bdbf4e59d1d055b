package app.tasks;

import l.RestrictTo;

import ey0.NotNull;
import ey0.Nullable;

import ih0.Continuation;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Analyzer<Input, State, Output> {

	/**
	 * Returns the Output directly, or the suspension marker if it suspends.
	 */
	@Nullable
	Object analyze(Input input, State state, @NotNull Continuation<? super Output> continuation);
}
