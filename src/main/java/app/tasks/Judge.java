/*
 * Declares a suspending check that weighs an output against the input it came from and yields a
 * verdict.
 */
package app.tasks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface Judge<Input, Output, Verdict> {

	@Nullable
	Object judge(Output output, Input input, @NotNull Continuation<? super Verdict> continuation);
}
