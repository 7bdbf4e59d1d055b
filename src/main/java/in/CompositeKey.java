/*
 * Holds four strings and joins them in order into one key string. A key is built either directly
 * through the four-string constructor or through the nested Builder. Builder starts every part as
 * an empty string and lets callers set any subset with chained setters that reject null. build()
 * copies the four current values into a new immutable CompositeKey, so later builder changes do
 * not affect keys already built.
 */
package in;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeKey {

    @NonNull
    public final String firstPart;
    @NonNull
    public final String secondPart;
    @NonNull
    public final String thirdPart;
    @NonNull
    public final String fourthPart;

    /**
     * Reads the builder's four parts through its getters at this moment; the key keeps those
     * String references, not the builder itself.
     */
    public CompositeKey(Builder builder) {
        this(builder.getFirstPart(), builder.getSecondPart(), builder.getThirdPart(), builder.getFourthPart());
    }

    /**
     * The marker argument is ignored; build() passes null here and the call simply delegates to
     * the builder constructor.
     */
    public CompositeKey(Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
        this(builder);
    }

    public CompositeKey(String firstPart, String secondPart, String thirdPart, String fourthPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
    }

    @NonNull
    public final String concat() {
        return this.firstPart + this.secondPart + this.thirdPart + this.fourthPart;
    }

    public static final class Builder {

        @NonNull
        public String firstPart = "";
        @NonNull
        public String secondPart = "";
        @NonNull
        public String thirdPart = "";
        @NonNull
        public String fourthPart = "";

        @NonNull
        public final CompositeKey build() {
            return new CompositeKey(this, null);
        }

        @NonNull
        public final String getFirstPart() {
            return this.firstPart;
        }

        @NonNull
        public final String getFourthPart() {
            return this.fourthPart;
        }

        @NonNull
        public final String getSecondPart() {
            return this.secondPart;
        }

        @NonNull
        public final String getThirdPart() {
            return this.thirdPart;
        }

        @NonNull
        public final Builder setFirstPart(@NonNull String aKey) {
            // Throws on null before assigning, so a part set through a setter is never null.
            Intrinsics.checkNotNullParameter(aKey, "aKey");
            this.firstPart = aKey;
            return this;
        }

        @NonNull
        public final Builder setFourthPart(@NonNull String dKey) {
            Intrinsics.checkNotNullParameter(dKey, "dKey");
            this.fourthPart = dKey;
            return this;
        }

        @NonNull
        public final Builder setSecondPart(@NonNull String bKey) {
            Intrinsics.checkNotNullParameter(bKey, "bKey");
            this.secondPart = bKey;
            return this;
        }

        @NonNull
        public final Builder setThirdPart(@NonNull String cKey) {
            Intrinsics.checkNotNullParameter(cKey, "cKey");
            this.thirdPart = cKey;
            return this;
        }
    }
}
