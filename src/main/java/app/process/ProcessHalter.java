package app.process;

import oh0.f_2;

public final class ProcessHalter {
    // Exits the process; never returns normally
    @f_2
    public static final Void halt(int status) {
        System.exit(status);
        // Reached only if System.exit returns, so this method never completes normally.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
