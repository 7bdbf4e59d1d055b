/*
 * Read-only delegate contract: it returns a property's value V for its owner.
 */
package app.property.delegate;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KProperty;

public interface ReadOnlyProperty<T, V> {
    V getValue(T thisRef, @NotNull KProperty<?> property);
}
