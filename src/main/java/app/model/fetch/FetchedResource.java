/*
 * Holds the result of a model fetch whose payload is a named asset rather than a File: model
 * class, framework version, version string, an optional hash and algorithm, and an optional asset
 * file name. The constructor checks the two required strings and passes the five model values to
 * FetchedModel. It stores its own copies for the overriding getters and sets hasAsset from the
 * asset name. ModelFetcherBase builds one of these on each fetch, and the remaining members give
 * value semantics over all six fields.
 */
package app.model.fetch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FetchedResource extends FetchedModel {
   @NotNull
   public final String modelClass;
   public final int modelFrameworkVersion;
   @NotNull
   public final String modelVersion;
   @Nullable
   public final String modelHash;
   @Nullable
   public final String modelHashAlgorithm;
   @Nullable
   public final String assetFileName;
   /**
    * True exactly when assetFileName is non-null, fixed at construction.
    */
   public final boolean hasAsset;

   public FetchedResource(@NotNull String modelClass, int modelFrameworkVersion, @NotNull String modelVersion, @Nullable String modelHash, @Nullable String modelHashAlgorithm, @Nullable String assetFileName) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      Intrinsics.checkNotNullParameter(modelVersion, "modelVersion");
      super(modelClass, modelFrameworkVersion, modelVersion, modelHash, modelHashAlgorithm, null);
      this.modelClass = modelClass;
      this.modelFrameworkVersion = modelFrameworkVersion;
      this.modelVersion = modelVersion;
      this.modelHash = modelHash;
      this.modelHashAlgorithm = modelHashAlgorithm;
      this.assetFileName = assetFileName;
      // Reads the field assigned just above, so it must stay after that assignment. Only nullness
      // is tested, not the name's content.
      this.hasAsset = this.assetFileName != null;
   }

   @Override
   @NotNull
   public String getModelClassName() {
      return this.modelClass;
   }

   @Override
   public int getModelFrameworkVersion() {
      return this.modelFrameworkVersion;
   }

   @Override
   @Nullable
   public String getModelHash() {
      return this.modelHash;
   }

   @Override
   @Nullable
   public String getModelHashAlgorithm() {
      return this.modelHashAlgorithm;
   }

   @Override
   @NotNull
   public String getVersion() {
      return this.modelVersion;
   }

   /**
    * Here payload presence means an asset name was given, and the hash fields play no part, unlike
    * in FetchedFile.
    */
   @Override
   public boolean getHasPayload() {
      return this.hasAsset;
   }

   @NotNull
   public final String component1() {
      return this.modelClass;
   }

   public final int component2() {
      return this.modelFrameworkVersion;
   }

   @NotNull
   public final String component3() {
      return this.modelVersion;
   }

   @Nullable
   public final String component4() {
      return this.modelHash;
   }

   @Nullable
   public final String component5() {
      return this.modelHashAlgorithm;
   }

   @Nullable
   public final String component6() {
      return this.assetFileName;
   }

   @NotNull
   public final FetchedResource copy(@NotNull String modelClass, int modelFrameworkVersion, @NotNull String modelVersion, @Nullable String modelHash, @Nullable String modelHashAlgorithm, @Nullable String assetFileName) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      Intrinsics.checkNotNullParameter(modelVersion, "modelVersion");
      return new FetchedResource(modelClass, modelFrameworkVersion, modelVersion, modelHash, modelHashAlgorithm, assetFileName);
   }

   // Every argument whose bit is set in mask is taken from source instead.
   public static FetchedResource copy$default(FetchedResource source, String modelClass, int modelFrameworkVersion, String modelVersion, String modelHash, String modelHashAlgorithm, String assetFileName, int mask, Object unused) {
      // Example: mask 3 (1 + 2) keeps source's modelClass and framework version, while mask 63
      // copies every field from source. The trailing Object is unused.
      if ((mask & 1) != 0) {
         modelClass = source.modelClass;
      }

      if ((mask & 2) != 0) {
         modelFrameworkVersion = source.modelFrameworkVersion;
      }

      if ((mask & 4) != 0) {
         modelVersion = source.modelVersion;
      }

      if ((mask & 8) != 0) {
         modelHash = source.modelHash;
      }

      if ((mask & 16) != 0) {
         modelHashAlgorithm = source.modelHashAlgorithm;
      }

      if ((mask & 32) != 0) {
         assetFileName = source.assetFileName;
      }

      return source.copy(modelClass, modelFrameworkVersion, modelVersion, modelHash, modelHashAlgorithm, assetFileName);
   }

   @Override
   @NotNull
   public String toString() {
      return "FetchedResource(modelClass=" + this.modelClass + ", modelFrameworkVersion=" + this.modelFrameworkVersion + ", modelVersion=" + this.modelVersion + ", modelHash=" + this.modelHash + ", modelHashAlgorithm=" + this.modelHashAlgorithm + ", assetFileName=" + this.assetFileName + ")";
   }

   @Override
   public int hashCode() {
      // Same scheme as FetchedFile: five fields are folded by 31 with null counted as 0, then the
      // asset name's hash (or 0) is added last without a multiply. Since the same fields drive
      // equals, equal objects hash alike.
      int result = this.modelClass.hashCode();
      result = result * 31 + Integer.hashCode(this.modelFrameworkVersion);
      result = result * 31 + this.modelVersion.hashCode();
      String value = this.modelHash;
      int lastHash = 0;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      result = result * 31 + valueHash;
      value = this.modelHashAlgorithm;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      result = result * 31 + valueHash;
      value = this.assetFileName;
      if (value != null) {
         lastHash = value.hashCode();
      }

      return result + lastHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // All six fields must match in declaration order. Nullable fields compare equal when both
      // are null.
      if (this == other) {
         return true;
      } else if (!(other instanceof FetchedResource)) {
         return false;
      } else {
         FetchedResource that = (FetchedResource)other;
         if (!Intrinsics.areEqual(this.modelClass, that.modelClass)) {
            return false;
         } else if (this.modelFrameworkVersion != that.modelFrameworkVersion) {
            return false;
         } else if (!Intrinsics.areEqual(this.modelVersion, that.modelVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modelHash, that.modelHash)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modelHashAlgorithm, that.modelHashAlgorithm)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.assetFileName, that.assetFileName);
         }
      }
   }

   /**
    * Returns the asset name behind hasAsset, so null here means getHasPayload is false.
    */
   @Nullable
   public final String getAsset() {
      return this.assetFileName;
   }
}
