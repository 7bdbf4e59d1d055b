/*
 * Holds one static method that does nothing when called.
 */
package app.concurrency;

import kotlin.SinceKotlin;

public final class ConcurrencyStubs {
    @SinceKotlin(version = "1.9")
    public static void noOp() {
    }
}
