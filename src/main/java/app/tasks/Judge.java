package app.tasks;

import ey0.NotNull;
import ey0.Nullable;

import ih0.Continuation;

public interface Judge<Input, Output, Verdict> {

	/**
	 * The output comes first and the input second, the reverse of Analyzer.analyze.
	 */
	@Nullable
	Object judge(Output output, Input input, @NotNull Continuation<? super Verdict> continuation);
}
