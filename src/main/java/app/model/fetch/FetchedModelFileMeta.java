/*
 * Describes a fetched model stored as a file: required version and hash-algorithm strings plus an
 * optional File. It hands version and algorithm to FetchedModelMeta and also redeclares them as
 * its own fields, which the overriding getters return. The rest are value-style members: component
 * accessors, copy with a mask-based copy$default, and equals, hashCode and toString over the three
 * fields.
 */
package app.model.fetch;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FetchedModelFileMeta extends FetchedModelMeta {
   /**
    * Shadows the base class's field of the same name, as hashAlgorithm below does. Both are set
    * from the same constructor argument, so the two copies hold the same reference.
    */
   @NotNull
   public final String modelVersion;
   @NotNull
   public final String hashAlgorithm;
   @Nullable
   public final File modelFile;

   public FetchedModelFileMeta(@NotNull String modelVersion, @NotNull String hashAlgorithm, @Nullable File modelFile) {
      Intrinsics.checkNotNullParameter(modelVersion, "modelVersion");
      Intrinsics.checkNotNullParameter(hashAlgorithm, "hashAlgorithm");
      super(modelVersion, hashAlgorithm, null);
      this.modelVersion = modelVersion;
      this.hashAlgorithm = hashAlgorithm;
      this.modelFile = modelFile;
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

   @Nullable
   public final File component3() {
      return this.modelFile;
   }

   @NotNull
   public final FetchedModelFileMeta copy(@NotNull String modelVersion, @NotNull String hashAlgorithm, @Nullable File modelFile) {
      Intrinsics.checkNotNullParameter(modelVersion, "modelVersion");
      Intrinsics.checkNotNullParameter(hashAlgorithm, "hashAlgorithm");
      return new FetchedModelFileMeta(modelVersion, hashAlgorithm, modelFile);
   }

   // Every argument whose bit is set in mask is taken from source instead.
   public static FetchedModelFileMeta copy$default(FetchedModelFileMeta source, String modelVersion, String hashAlgorithm, File modelFile, int mask, Object unused) {
      // Example: mask 4 keeps source's modelFile and takes version and algorithm from the
      // arguments, while mask 7 reproduces all of source's fields. The trailing Object is ignored.
      if ((mask & 1) != 0) {
         modelVersion = source.modelVersion;
      }

      if ((mask & 2) != 0) {
         hashAlgorithm = source.hashAlgorithm;
      }

      if ((mask & 4) != 0) {
         modelFile = source.modelFile;
      }

      return source.copy(modelVersion, hashAlgorithm, modelFile);
   }

   @Override
   @NotNull
   public String toString() {
      return "FetchedModelFileMeta(modelVersion=" + this.modelVersion + ", hashAlgorithm=" + this.hashAlgorithm + ", modelFile=" + this.modelFile + ")";
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier fold in field order, where a null modelFile contributes 0. Equal
      // instances under equals therefore share a hash.
      int result = this.modelVersion.hashCode();
      result = result * 31 + this.hashAlgorithm.hashCode();
      File file = this.modelFile;
      result = result * 31 + (file == null ? 0 : file.hashCode());
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Identity short-circuits. Otherwise the other object must be a FetchedModelFileMeta and all
      // three fields must match, with two null files counting as equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof FetchedModelFileMeta)) {
         return false;
      } else {
         FetchedModelFileMeta that = (FetchedModelFileMeta)other;
         if (!Intrinsics.areEqual(this.modelVersion, that.modelVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hashAlgorithm, that.hashAlgorithm)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.modelFile, that.modelFile);
         }
      }
   }

   @Nullable
   public final File getModelFile() {
      return this.modelFile;
   }
}
