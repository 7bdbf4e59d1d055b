package app.tasks;

import l.RestrictTo;

import ey0.NotNull;
import ey0.Nullable;

import ih0.Continuation;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface AnalyzerFactory<Input, State, Output, AnalyzerType extends Analyzer<Input, State, Output>> {

	/**
	 * The created analyzer arrives through the continuation or as the direct return.
	 */
	@Nullable
	Object createAnalyzer(@NotNull Continuation<? super AnalyzerType> continuation);
}
