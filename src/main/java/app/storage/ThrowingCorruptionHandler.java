/*
 * Handles DataStore corruption by rethrowing the very CorruptionException it receives, so the
 * failed read reaches the caller unchanged and no replacement data is produced.
 */
package app.storage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

public final class ThrowingCorruptionHandler<T> implements CorruptionHandler<T> {

	@Nullable
	@Override
	public Object handleCorruption(@NotNull CorruptionException exception, @NotNull Continuation<? super T> continuation) throws CorruptionException {
		throw exception;
	}
}
