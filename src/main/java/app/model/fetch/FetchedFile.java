/*
 * Holds the result of a model fetch whose payload is a local file: model class name, framework
 * version, version string, an optional hash and its algorithm, and an optional File. The
 * constructor null-checks the two required strings and passes the five model values up to
 * FetchedModel. It keeps its own copies for the overriding getters and derives hasHash once. The
 * remaining members give value semantics: componentN accessors in declaration order, copy with its
 * mask-driven copy$default, and equals, hashCode and toString over all six fields.
 */
package app.model.fetch;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FetchedFile extends FetchedModel {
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
   public final File file;
   /**
    * Set once in the constructor and true exactly when modelHash is non-null. getHasPayload
    * reports this flag, not whether file is set.
    */
   public final boolean hasHash;

   public FetchedFile(@NotNull String modelClass, int modelFrameworkVersion, @NotNull String modelVersion, @Nullable String modelHash, @Nullable String modelHashAlgorithm, @Nullable File file) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      Intrinsics.checkNotNullParameter(modelVersion, "modelVersion");
      super(modelClass, modelFrameworkVersion, modelVersion, modelHash, modelHashAlgorithm, null);
      this.modelClass = modelClass;
      this.modelFrameworkVersion = modelFrameworkVersion;
      this.modelVersion = modelVersion;
      this.modelHash = modelHash;
      this.modelHashAlgorithm = modelHashAlgorithm;
      this.file = file;
      // getModelHash is an overridable call made from the constructor. It sees the argument only
      // because modelHash was assigned above; run before that assignment, it would read the
      // field's default null and give false.
      boolean hashPresent;
      if (getModelHash() != null) {
         hashPresent = true;
      } else {
         hashPresent = false;
      }

      this.hasHash = hashPresent;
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
    * A payload is claimed whenever a hash was supplied, even if file is null. A file without a
    * hash reports false.
    */
   @Override
   public boolean getHasPayload() {
      return this.hasHash;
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
   public final File component6() {
      return this.file;
   }

   @NotNull
   public final FetchedFile copy(@NotNull String modelClass, int modelFrameworkVersion, @NotNull String modelVersion, @Nullable String modelHash, @Nullable String modelHashAlgorithm, @Nullable File file) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      Intrinsics.checkNotNullParameter(modelVersion, "modelVersion");
      return new FetchedFile(modelClass, modelFrameworkVersion, modelVersion, modelHash, modelHashAlgorithm, file);
   }

   // Every argument whose bit is set in mask is taken from source instead.
   public static FetchedFile copy$default(FetchedFile source, String modelClass, int modelFrameworkVersion, String modelVersion, String modelHash, String modelHashAlgorithm, File file, int mask, Object unused) {
      // Example: mask 40 (8 + 32) takes modelHash and file from source and the other four values
      // from the arguments, while mask 0 uses every argument as given. The trailing Object
      // parameter is never read.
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
         file = source.file;
      }

      return source.copy(modelClass, modelFrameworkVersion, modelVersion, modelHash, modelHashAlgorithm, file);
   }

   @Override
   @NotNull
   public String toString() {
      return "FetchedFile(modelClass=" + this.modelClass + ", modelFrameworkVersion=" + this.modelFrameworkVersion + ", modelVersion=" + this.modelVersion + ", modelHash=" + this.modelHash + ", modelHashAlgorithm=" + this.modelHashAlgorithm + ", file=" + this.file + ")";
   }

   @Override
   public int hashCode() {
      // Folds the first five fields with the multiply-by-31 pattern, a null string counting as 0.
      // It then adds the File's hash (or 0) without a final multiply. Only fields that equals
      // compares feed in, so equal objects give equal hashes.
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
         // lastHash is still 0 at this point, so a null algorithm contributes 0, just like a null
         // hash.
         valueHash = lastHash;
      } else {
         valueHash = value.hashCode();
      }

      result = result * 31 + valueHash;
      File modelFile = this.file;
      if (modelFile != null) {
         lastHash = modelFile.hashCode();
      }

      return result + lastHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Fields are compared in declaration order, and the first mismatch returns false.
      // Intrinsics.areEqual treats two nulls as equal, and File equality compares path names, not
      // file contents.
      if (this == other) {
         return true;
      } else if (!(other instanceof FetchedFile)) {
         return false;
      } else {
         FetchedFile that = (FetchedFile)other;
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
            return Intrinsics.areEqual(this.file, that.file);
         }
      }
   }

   @Nullable
   public final File getFile() {
      return this.file;
   }
}
