package app.storage;

import ey0.NotNull;
import ey0.Nullable;

import ih0.Continuation;

import n7.CorruptionException;
import n7.CorruptionHandler;

public final class ThrowingCorruptionHandler<T> implements CorruptionHandler<T> {

	@Nullable
	@Override
	public Object handleCorruption(@NotNull CorruptionException exception, @NotNull Continuation<? super T> continuation) throws CorruptionException {
		// Rethrows the same exception, so the corruption reaches the caller and no replacement
		// value is produced.
		throw exception;
	}
}
