/*
 * Declares a typed call on a Class and a dispose hook for subclasses.
 */
package kotlin.reflect.impl;

import org.jetbrains.annotations.NotNull;

public abstract class Caller<V> {
    public abstract V call(@NotNull Class<?> clazz);

    public abstract void dispose();
}
