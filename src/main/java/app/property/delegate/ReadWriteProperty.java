/*
 * Adds setValue to the read-only contract, so one delegate object can handle both reads and writes
 * of a property.
 */
package app.property.delegate;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty<T, V> extends ReadOnlyProperty<T, V> {
    @Override
    V getValue(T thisRef, @NotNull KProperty<?> property);

    void setValue(T thisRef, @NotNull KProperty<?> property, V value);
}
