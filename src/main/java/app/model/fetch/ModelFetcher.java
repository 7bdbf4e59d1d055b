package app.model.fetch;

import l.VisibleForTesting;

import ey0.NotNull;
import ey0.Nullable;
import ih0.Continuation;
import zg0.Unit;

/**
 * Methods taking a Continuation are suspend functions. Their Object return carries either the
 * result or a suspension marker.
 */
public interface ModelFetcher {
   @NotNull
   String getModelClass();

   int getModelFrameworkVersion();

   @Nullable
   @VisibleForTesting(
   otherwise = 5
)
   Object release(@NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object isReady(@NotNull Continuation<? super Boolean> continuation);

   @Nullable
   Object fetch(boolean forceRefresh, boolean allowNetwork, @NotNull Continuation<? super FetchedModel> continuation);
}
