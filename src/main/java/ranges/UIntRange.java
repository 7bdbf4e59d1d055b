/*
 * A closed range of 32-bit values ordered as unsigned, built by passing start, end and step 1 to
 * IntProgression's constructor. contains, isEmpty, equals and hashCode read the bounds through
 * getStartRaw and getEndRaw and compare them unsigned, and all empty ranges are equal with hash
 * -1. The Comparable accessors return the int getters' results passed through b2_2.e.
 */
package ranges;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zg0.b2_2;

/**
 * A range of values of type `UInt`.
 */
@SinceKotlin(version = "1.5")
@WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
public final class UIntRange extends IntProgression implements ClosedRange, OpenEndRange {
    @NotNull
    public static final UIntRange EMPTY;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public UIntRange(int start, int endInclusive) {
        // Step is fixed at 1, so the range always runs upward.
        super(start, endInclusive, 1, null);
    }

    public UIntRange(int start, int endInclusive, DefaultConstructorMarker defaultConstructorMarker) {
        this(start, endInclusive);
    }

    @Override
    public Comparable getStart() {
        return b2_2.e(getStartValue());
    }

    @Override
    public Comparable getEndInclusive() {
        return b2_2.e(getEndInclusiveValue());
    }

    @Override
    public Comparable getEndExclusive() {
        return b2_2.e(getEndExclusiveValue());
    }

    @Override
    public boolean contains(Comparable comparable) {
        // Casts to b2_2 and passes its s0() result to contains(int); any other Comparable type
        // throws ClassCastException.
        return contains(((b2_2) comparable).s0());
    }

    @NotNull
    public static final UIntRange getEMPTY() {
        return EMPTY;
    }

    public int getStartValue() {
        return getStartRaw();
    }

    /**
     * Carries the deprecation annotations of the exclusive end bound.
     */
    @kotlin.Deprecated(message = "Can throw an exception when it's impossible to represent the value with UInt type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = zg0.r_2.class)
    public static void placeholderDeprecated() {
    }

    public int getEndExclusiveValue() {
        // -1 is the largest unsigned value, and adding 1 would wrap to 0, so no exclusive end
        // exists for it; an end of 9 gives 10, but an end of -1 throws.
        if (getEndRaw() != -1) {
            return b2_2.l(getEndRaw() + 1);
        }
        throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.".toString());
    }

    public int getEndInclusiveValue() {
        return getEndRaw();
    }

    public boolean contains(int value) {
        // Both checks are unsigned. For the range 0..10, value -1 is the largest unsigned value
        // and compareUnsigned(-1, 10) > 0, so it lies outside even though -1 < 10 when signed.
        return Integer.compareUnsigned(getStartRaw(), value) <= 0 && Integer.compareUnsigned(value, getEndRaw()) <= 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return (obj instanceof UIntRange) && ((isEmpty() && ((UIntRange) obj).isEmpty()) || (getStartRaw() == ((UIntRange) obj).getStartRaw() && getEndRaw() == ((UIntRange) obj).getEndRaw()));
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Plain int arithmetic; the multiply may wrap, which changes only the hash value.
        return (getStartRaw() * 31) + getEndRaw();
    }

    @Override
    public boolean isEmpty() {
        return Integer.compareUnsigned(getStartRaw(), getEndRaw()) > 0;
    }

    @Override
    @NotNull
    public String toString() {
        return b2_2.n0(getStartRaw()) + ".." + b2_2.n0(getEndRaw());
    }

    static {
        // Start -1 is the largest unsigned value and end 0 the smallest, so isEmpty holds for
        // EMPTY.
        EMPTY = new UIntRange(-1, 0, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final UIntRange getEmpty() {
            // Returns the single shared EMPTY instance, not a new range.
            return UIntRange.getEMPTY();
        }
    }
}
