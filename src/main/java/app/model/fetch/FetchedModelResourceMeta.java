/*
 * Describes a fetched model shipped as a resource: required version, hash-algorithm and hash
 * strings plus an optional asset file name. The constructor rejects null for the three required
 * strings before calling FetchedModelMeta with version and algorithm. It then stores all four
 * values in its own fields, which the overriding getters and the value-style members (componentN,
 * copy, copy$default, equals, hashCode, toString) read.
 */
package app.model.fetch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FetchedModelResourceMeta extends FetchedModelMeta {
   /**
    * Like hashAlgorithm below, this shadows the identically named base field. Both receive the
    * same argument, so the two copies agree.
    */
   @NotNull
   public final String modelVersion;
   @NotNull
   public final String hashAlgorithm;
   /**
    * Unlike the algorithm name, the hash itself is kept only here, not in the base class.
    */
   @NotNull
   public final String hash;
   @Nullable
   public final String assetFileName;

   public FetchedModelResourceMeta(@NotNull String modelVersion, @NotNull String hashAlgorithm, @NotNull String hash, @Nullable String assetFileName) {
      Intrinsics.checkNotNullParameter(modelVersion, "modelVersion");
      Intrinsics.checkNotNullParameter(hashAlgorithm, "hashAlgorithm");
      Intrinsics.checkNotNullParameter(hash, "hash");
      super(modelVersion, hashAlgorithm, null);
      this.modelVersion = modelVersion;
      this.hashAlgorithm = hashAlgorithm;
      this.hash = hash;
      this.assetFileName = assetFileName;
   }

   @Override
   @NotNull
   public String getVersion() {
      return this.modelVersion;
   }

   @Override
   @NotNull
   public String getAlgorithm() {
      return this.hashAlgorithm;
   }

   @NotNull
   public final String component1() {
      return this.modelVersion;
   }

   @NotNull
   public final String component2() {
      return this.hashAlgorithm;
   }

   @NotNull
   public final String component3() {
      return this.hash;
   }

   @Nullable
   public final String component4() {
      return this.assetFileName;
   }

   @NotNull
   public final FetchedModelResourceMeta copy(@NotNull String modelVersion, @NotNull String hashAlgorithm, @NotNull String hash, @Nullable String assetFileName) {
      Intrinsics.checkNotNullParameter(modelVersion, "modelVersion");
      Intrinsics.checkNotNullParameter(hashAlgorithm, "hashAlgorithm");
      Intrinsics.checkNotNullParameter(hash, "hash");
      return new FetchedModelResourceMeta(modelVersion, hashAlgorithm, hash, assetFileName);
   }

   // Every argument whose bit is set in mask is taken from source instead.
   public static FetchedModelResourceMeta copy$default(FetchedModelResourceMeta source, String modelVersion, String hashAlgorithm, String hash, String assetFileName, int mask, Object unused) {
      // Example: mask 12 (4 + 8) reuses source's hash and assetFileName together with the given
      // version and algorithm. The trailing Object is never read.
      if ((mask & 1) != 0) {
         modelVersion = source.modelVersion;
      }

      if ((mask & 2) != 0) {
         hashAlgorithm = source.hashAlgorithm;
      }

      if ((mask & 4) != 0) {
         hash = source.hash;
      }

      if ((mask & 8) != 0) {
         assetFileName = source.assetFileName;
      }

      return source.copy(modelVersion, hashAlgorithm, hash, assetFileName);
   }

   @Override
   @NotNull
   public String toString() {
      return "FetchedModelResourceMeta(modelVersion=" + this.modelVersion + ", hashAlgorithm=" + this.hashAlgorithm + ", hash=" + this.hash + ", assetFileName=" + this.assetFileName + ")";
   }

   @Override
   public int hashCode() {
      // Folds the four fields with the 31 multiplier in field order. Only assetFileName can be
      // null, and then it adds 0.
      int result = this.modelVersion.hashCode();
      result = result * 31 + this.hashAlgorithm.hashCode();
      result = result * 31 + this.hash.hashCode();
      String fileName = this.assetFileName;
      result = result * 31 + (fileName == null ? 0 : fileName.hashCode());
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FetchedModelResourceMeta)) {
         return false;
      } else {
         // Fields are compared in field order, stopping at the first mismatch. Two null asset
         // names count as equal.
         FetchedModelResourceMeta that = (FetchedModelResourceMeta)other;
         if (!Intrinsics.areEqual(this.modelVersion, that.modelVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hashAlgorithm, that.hashAlgorithm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hash, that.hash)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.assetFileName, that.assetFileName);
         }
      }
   }

   @NotNull
   public final String getHash() {
      return this.hash;
   }

   /**
    * Null when the resource names no asset file.
    */
   @Nullable
   public final String getAssetFileName() {
      return this.assetFileName;
   }
}
