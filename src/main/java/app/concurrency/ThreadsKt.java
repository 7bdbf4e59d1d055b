/*
 * Reads a thread-local with a lazily created default, and builds, configures and optionally starts
 * a thread that runs a block; thread$default fills in unset arguments before calling thread.
 */
package app.concurrency;

import kotlin.internal.InlineOnly;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

@SourceDebugExtension("SMAP\nThread.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Thread.kt\nkotlin/concurrent/ThreadsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,61:1\n1#2:62\n*E\n")
public final class ThreadsKt {
    @InlineOnly
    public static final <T> T getOrSet(ThreadLocal<T> threadLocal, Function0<? extends T> defaultValue) {
        Intrinsics.checkNotNullParameter(threadLocal, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        T value = threadLocal.get();
        // A stored null counts as missing, so if the default returns null it is invoked again on
        // the next call.
        if (value == null) {
            T created = defaultValue.invoke();
            threadLocal.set(created);
            return created;
        }
        return value;
    }

    @NotNull
    public static final Thread thread(final boolean start, boolean isDaemon, @Nullable ClassLoader contextClassLoader, @Nullable String name, int priority, @NotNull final Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Thread thread = new Thread() {
            @Override
            public void run() {
                block.invoke();
            }
        };
        // Only true is applied; with false the new thread keeps the daemon status it inherits from
        // the creating thread.
        if (isDaemon) {
            thread.setDaemon(true);
        }
        // Non-positive values, such as the default -1, leave the inherited priority unchanged.
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (name != null) {
            thread.setName(name);
        }
        if (contextClassLoader != null) {
            thread.setContextClassLoader(contextClassLoader);
        }
        // With start false the returned thread is configured but the caller must start it.
        if (start) {
            thread.start();
        }
        return thread;
    }

    // Each bit of mask marks a parameter that takes its default value.
    public static Thread thread$default(boolean start, boolean isDaemon, ClassLoader contextClassLoader, String name, int priority, Function0 block, int mask, Object marker) {
        // Example: mask 17 (1 + 16) sets start to true and priority to -1, while the other
        // arguments are used as passed.
        if ((mask & 1) != 0) {
            start = true;
        }
        if ((mask & 2) != 0) {
            isDaemon = false;
        }
        if ((mask & 4) != 0) {
            contextClassLoader = null;
        }
        if ((mask & 8) != 0) {
            name = null;
        }
        if ((mask & 16) != 0) {
            priority = -1;
        }
        return thread(start, isDaemon, contextClassLoader, name, priority, block);
    }
}
