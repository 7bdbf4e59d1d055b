/*
 * Adds and subtracts unsigned values that are carried in Java int and long parameters, forwarding
 * each operation to UnsignedOps. The int methods work on 32-bit values and the long methods on
 * 64-bit values. Marked InlineOnly, these methods have their bodies inlined at Kotlin call sites
 * rather than being called.
 */
package unsigned;

import kotlin.internal.InlineOnly;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

import numbers.UnsignedOps;

public final class UnsignedMathKt {
    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final int plusUInt(int value, int other) {
        // The two int arguments carry the raw bits of the unsigned operands, so a negative Java
        // int here stands for a large unsigned value.
        return UnsignedOps.uintPlus(value, other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final long plusULong(long value, long other) {
        return UnsignedOps.ulongPlus(value, other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final int minusUInt(int value, int other) {
        return UnsignedOps.uintMinus(value, other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final long minusULong(long value, long other) {
        return UnsignedOps.ulongMinus(value, other);
    }
}
