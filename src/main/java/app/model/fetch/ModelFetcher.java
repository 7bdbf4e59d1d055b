/*
 * Contract for a source of one model class and framework version, written as Kotlin suspend
 * functions seen from Java. Each takes a Continuation and returns its result or a suspension
 * marker. fetch yields a FetchedModel, and release is meant for tests only.
 */
package app.model.fetch;

import androidx.annotation.VisibleForTesting;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ModelFetcher {
   @NotNull
   String getModelClass();

   int getModelFrameworkVersion();

   @Nullable
   @VisibleForTesting(
   otherwise = VisibleForTesting.NONE
)
   Object release(@NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object isReady(@NotNull Continuation<? super Boolean> continuation);

   @Nullable
   Object fetch(boolean forceRefresh, boolean allowNetwork, @NotNull Continuation<? super FetchedModel> continuation);
}
