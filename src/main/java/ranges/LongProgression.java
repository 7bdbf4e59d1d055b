/*
 * Represents a progression of 64-bit values ordered as unsigned, defined by first, last and a
 * non-zero step. The constructor validates step and derives last through oh0.r_2.c. Each iterator
 * call hands iteration to a fresh LongProgressionIterator. isEmpty, equals and hashCode agree with
 * one another: every empty progression equals every other empty one and hashes to -1.
 * Companion.create only forwards its arguments to the constructor.
 */
package ranges;

import java.util.Iterator;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zg0.f2_2;

/**
 * A progression of unsigned `Long` values.
 *
 * The progression starts with a [first] value and proceeds by a fixed [step],
 * which cannot be zero and can be negative.
 *
 * @property first First value of the progression
 * @property last Last value of the progression
 * @property step Increment of the progression. Cannot be zero.
 */
@SinceKotlin(version = "1.5")
@WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
public class LongProgression implements Iterable<f2_2>, KMappedMarker {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long endInclusive, long step) {
        // A zero step is rejected. Long.MIN_VALUE is rejected too, because toString negates a
        // negative step and -Long.MIN_VALUE overflows back to Long.MIN_VALUE.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (step != Long.MIN_VALUE) {
            this.first = start;
            // last is derived by oh0.r_2.c from all three arguments rather than copied from
            // endInclusive.
            this.last = oh0.r_2.c(start, endInclusive, step);
            this.step = step;
        } else {
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        }
    }

    public final long getFirst() {
        return this.first;
    }

    public final long getLast() {
        return this.last;
    }

    public final long getStep() {
        return this.step;
    }

    @Override
    @NotNull
    public final Iterator<f2_2> iterator() {
        // Creates a new iterator on each call, so separate loops over the same progression never
        // share a position.
        return new LongProgressionIterator(this.first, this.last, this.step, null);
    }

    public boolean isEmpty() {
        long step = this.step;
        long first = this.first;
        long last = this.last;
        // Bounds are compared as unsigned. With step 1, first -1 (the largest unsigned value) and
        // last 0 give compareUnsigned(-1, 0) > 0, so the progression is empty even though -1 < 0
        // when signed. With a negative step, it is empty when first is below last.
        return step > 0 ? Long.compareUnsigned(first, last) > 0 : Long.compareUnsigned(first, last) < 0;
    }

    public boolean equals(@Nullable Object obj) {
        // Any two empty progressions are equal whatever their bounds or step; otherwise all three
        // fields must match.
        return (obj instanceof LongProgression) && ((isEmpty() && ((LongProgression) obj).isEmpty()) || (this.first == ((LongProgression) obj).first && this.last == ((LongProgression) obj).last && this.step == ((LongProgression) obj).step));
    }

    public int hashCode() {
        // Matches equals, since every empty progression gets the same hash -1.
        if (isEmpty()) {
            return -1;
        }
        long first = this.first;
        long last = this.last;
        long step = this.step;
        return ((((int) f2_2.l(first ^ f2_2.l(first >>> 32))) * 31 + ((int) f2_2.l(last ^ f2_2.l(last >>> 32)))) * 31) + ((int) ((step >>> 32) ^ step));
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb;
        long step;
        // A negative step is printed as its magnitude after downTo, so a step of -2 prints as step
        // 2.
        if (this.step > 0) {
            sb = new StringBuilder();
            sb.append(f2_2.n0(this.first));
            sb.append("..");
            sb.append(f2_2.n0(this.last));
            sb.append(" step ");
            step = this.step;
        } else {
            sb = new StringBuilder();
            sb.append(f2_2.n0(this.first));
            sb.append(" downTo ");
            sb.append(f2_2.n0(this.last));
            sb.append(" step ");
            step = -this.step;
        }
        sb.append(step);
        return sb.toString();
    }

    public LongProgression(long start, long endInclusive, long step, DefaultConstructorMarker defaultConstructorMarker) {
        this(start, endInclusive, step);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final LongProgression create(long start, long endInclusive, long step) {
            return new LongProgression(start, endInclusive, step, null);
        }
    }
}
