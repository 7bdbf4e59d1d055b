/*
 * Recovers from a DataStore CorruptionException by passing it to a caller-supplied function and
 * handing that function's value back as replacement data, instead of failing the read.
 */
package app.storage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import java.io.IOException;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProducerCorruptionHandler<T> implements CorruptionHandler<T> {

    @NotNull
	public final Function1<CorruptionException, T> produceNewData;

	public ProducerCorruptionHandler(@NotNull Function1<? super CorruptionException, ? extends T> produceNewData) {
		super();
		Intrinsics.checkNotNullParameter(produceNewData, "produceNewData");
		// The cast only loosens the wildcard types; the same function object is stored.
		this.produceNewData = (Function1)produceNewData;
	}

	@Nullable
	@Override
	public Object handleCorruption(@NotNull CorruptionException exception, @NotNull Continuation<? super T> continuation) throws IOException {
		// The producer runs synchronously and its value is returned directly, so the continuation
		// is never used and this never suspends. Anything the producer throws propagates out of
		// the handler.
		return this.produceNewData.invoke(exception);
	}
}
