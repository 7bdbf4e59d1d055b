/*
 * Declares a suspending factory for one Analyzer subtype. The analyzer arrives through the
 * continuation, or is returned directly when creation does not suspend.
 */
package app.tasks;

import androidx.annotation.RestrictTo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface AnalyzerFactory<Input, State, Output, AnalyzerType extends Analyzer<Input, State, Output>> {

	@Nullable
	Object createAnalyzer(@NotNull Continuation<? super AnalyzerType> continuation);
}
