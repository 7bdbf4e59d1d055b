/*
 * Factory contract that builds the delegate D for a given owner and property when the property is
 * declared.
 */
package app.property.delegate;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KProperty;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.4")
public interface PropertyDelegateProvider<T, D> {
    D provideDelegate(T  thisRef, @NotNull KProperty<?> property);
}
