/*
 * Base delegate that stores one value and lets subclasses veto writes or react to them. setValue
 * captures the old value and asks beforeChange. Only if that returns true does it store the new
 * value and then call afterChange with both values. Both hooks accept everything and do nothing
 * unless a subclass overrides them.
 */
package app.property.delegate;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V> {

    private V value;

    public ObservableProperty(V initialValue) {
        this.value = initialValue;
    }

    public boolean beforeChange(@NotNull KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    public void afterChange(@NotNull KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    @Override
    public V getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    @Override
    public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");

        V oldValue = value;
        // A false result leaves the stored value unchanged and skips afterChange; the write is
        // dropped silently.
        if (!beforeChange(property, oldValue, newValue)) {
            return;
        }

        // There is no equality check, so writing the same value again still runs both hooks.
        // afterChange runs after the store, so reading the property inside it returns newValue.
        value = newValue;
        afterChange(property, oldValue, newValue);
    }

    @NotNull
    @Override
    public String toString() {
        return "ObservableProperty(value=" + value + ")";
    }
}
