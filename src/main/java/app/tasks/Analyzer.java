/*
 * Declares one suspending step that turns an input plus caller-supplied state into an output,
 * delivered through the continuation.
 */
package app.tasks;

import androidx.annotation.RestrictTo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Analyzer<Input, State, Output> {

	@Nullable
	Object analyze(Input input, State state, @NotNull Continuation<? super Output> continuation);
}
