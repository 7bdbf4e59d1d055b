/*
 * Supplies the value for a PropertyImpl's lazy getter. Each invoke builds a fresh PropertyGetter
 * tied to the given property, and the Lazy that owns this initializer keeps the result.
 */
package kotlin.reflect.impl;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetterInitializer extends Lambda implements Function0 {
    public final PropertyImpl property;

    public GetterInitializer(PropertyImpl object) {
        this.property = object;
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final PropertyImpl.PropertyGetter invoke() {
        return new PropertyImpl.PropertyGetter(property);
    }
}
