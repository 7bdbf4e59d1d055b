/*
 * Classifies a throwable with two separate yes-or-no checks: whether it can be recovered from, and
 * whether it is fatal.
 */
package app.tasks;

import androidx.annotation.RestrictTo;

import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ErrorPolicy {

	boolean isRecoverable(@NotNull Throwable throwable);

	boolean isFatal(@NotNull Throwable throwable);
}
