/*
 * Default fetcher whose model details come from four abstract getters plus the interface's class
 * and framework version. Each suspend method delegates to a static $suspendImpl body that
 * completes at once without suspending. fetch packs the getter values into a new FetchedResource,
 * isReady reports true, and release does nothing.
 */
package app.model.fetch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.Unit;

public abstract class ModelFetcherBase implements ModelFetcher {
   @NotNull
   public abstract String getModelVersion();

   @NotNull
   public abstract String getModelHash();

   @NotNull
   public abstract String getModelHashAlgorithm();

   @NotNull
   public abstract String getAssetFileName();

   // Default bodies of the suspend methods, shared with subclasses that override them.
   public static Object release$suspendImpl(ModelFetcherBase fetcher, Continuation<? super Unit> continuation) {
      return Unit.INSTANCE;
   }

   /**
    * forceRefresh and allowNetwork are ignored. A fresh FetchedResource is built on every call, so
    * repeated fetches give distinct objects that are equal while the getters return the same
    * values.
    */
   public static Object fetch$suspendImpl(ModelFetcherBase fetcher, boolean forceRefresh, boolean allowNetwork, Continuation<? super FetchedResource> continuation) {
      return new FetchedResource(fetcher.getModelClass(), fetcher.getModelFrameworkVersion(), fetcher.getModelVersion(), fetcher.getModelHash(), fetcher.getModelHashAlgorithm(), fetcher.getAssetFileName());
   }

   /**
    * Boxed because a suspend function's Object return must carry a Boolean rather than a
    * primitive.
    */
   public static Object isReady$suspendImpl(ModelFetcherBase fetcher, Continuation<? super Boolean> continuation) {
      return Boxing.boxBoolean(true);
   }

   @Override
   @Nullable
   public Object fetch(boolean forceRefresh, boolean allowNetwork, @NotNull Continuation<? super FetchedModel> continuation) {
      return fetch$suspendImpl(this, forceRefresh, allowNetwork, continuation);
   }

   @Override
   @Nullable
   public Object isReady(@NotNull Continuation<? super Boolean> continuation) {
      return isReady$suspendImpl(this, continuation);
   }

   @Override
   @Nullable
   public Object release(@NotNull Continuation<? super Unit> continuation) {
      return release$suspendImpl(this, continuation);
   }
}
