package app.property.delegate;

import annotations.NotNull;

import reflect.KProperty;

/**
 * Read side of a property delegate. thisRef is the owning object.
 */
public interface ReadOnlyProperty<T, V> {
    V getValue(T thisRef, @NotNull KProperty<?> property);
}
