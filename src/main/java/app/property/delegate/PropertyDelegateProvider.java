package app.property.delegate;

import annotations.NotNull;

import reflect.KProperty;

import stdlib.SinceKotlin;

/**
 * Creates the delegate for a property from its owner and the property's metadata.
 */
@SinceKotlin(version = "1.4")
public interface PropertyDelegateProvider<T, D> {
    D provideDelegate(T  thisRef, @NotNull KProperty<?> property);
}
