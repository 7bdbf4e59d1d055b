/*
 * Delegate for a value that must be written before it is read. getValue throws
 * IllegalStateException naming the property while value is null. setValue rejects a null value
 * through Intrinsics. There is no initial value, so a setValue call is what ends the unset state.
 */
package app.property.delegate;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class NotNullProperty<T> implements ReadWriteProperty<Object, T> {

    @Nullable
    public T value;

    @Override
    @NotNull
    public T getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        T v = value;
        // Null here means the property has not been set yet, because setValue never stores null.
        if (v == null) {
            throw new IllegalStateException(
                    "Property " + property.getName() + " should be initialized before get."
            );
        }
        return v;
    }

    @Override
    public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, @NotNull T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    @NotNull
    public String toString() {
        // Reports the unset state as text instead of throwing, so it can be logged safely before
        // the property is set.
        return "NotNullProperty(" +
                (value != null ? "value=" + value : "value not initialized yet") +
                ")";
    }
}
