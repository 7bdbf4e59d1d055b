package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;

import zg0.f2_2;

/**
 * An iterator over a progression of unsigned `Long` values.
 *
 * @param first The first element in the progression
 * @param last The final element in the progression
 * @param step The number by which the value is incremented on each step.
 */
@SinceKotlin(version = "1.3")
public final class LongProgressionIterator implements Iterator, KMappedMarker {
    public final long finalElement;
    public boolean hasNextFlag;
    public long nextValue;
    public final long step;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = f2_2.l(step);
        this.finalElement = last;
        boolean hasNext = true;
        // Same emptiness rule as the progression: with a non-positive step, first below last
        // (unsigned) means no elements.
        if (step <= 0 ? Long.compareUnsigned(first, last) < 0 : Long.compareUnsigned(first, last) > 0) {
            hasNext = false;
        }
        this.hasNextFlag = hasNext;
        // When empty, nextValue starts at last, so the first nextLong call reaches the
        // final-element branch and throws.
        this.nextValue = this.hasNextFlag ? first : last;
    }

    public LongProgressionIterator(long first, long last, long step, DefaultConstructorMarker defaultConstructorMarker) {
        this(first, last, step);
    }

    @Override
    public boolean hasNext() {
        return this.hasNextFlag;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object next() {
        return f2_2.e(nextLong());
    }

    public long nextLong() {
        long value = this.nextValue;
        // Iteration ends only on an exact match, so last must lie on the progression.
        if (value == this.finalElement) {
            if (this.hasNextFlag) {
                this.hasNextFlag = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            // Addition wraps modulo 2^64, which gives the correct unsigned result.
            this.nextValue = f2_2.l(this.step + value);
        }
        return value;
    }
}
