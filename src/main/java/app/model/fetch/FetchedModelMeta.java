/*
 * Abstract base for fetched-model metadata that carries a model version and a hash algorithm name,
 * both exposed through overridable getters. The constructor taking a DefaultConstructorMarker only
 * forwards to the two-argument one and ignores the marker.
 */
package app.model.fetch;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FetchedModelMeta {
   @NotNull
   public final String modelVersion;
   @NotNull
   public final String hashAlgorithm;

   public FetchedModelMeta(String modelVersion, String hashAlgorithm) {
      this.modelVersion = modelVersion;
      this.hashAlgorithm = hashAlgorithm;
   }

   public FetchedModelMeta(String modelVersion, String hashAlgorithm, DefaultConstructorMarker marker) {
      this(modelVersion, hashAlgorithm);
   }

   @NotNull
   public String getVersion() {
      return this.modelVersion;
   }

   @NotNull
   public String getAlgorithm() {
      return this.hashAlgorithm;
   }
}
