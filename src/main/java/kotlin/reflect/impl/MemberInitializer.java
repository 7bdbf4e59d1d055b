/*
 * Supplies the value for a PropertyImpl's lazy member. invoke delegates to the property's
 * computeMember and may return null, which the owning Lazy then stores.
 */
package kotlin.reflect.impl;

import java.lang.reflect.Member;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MemberInitializer extends Lambda implements Function0 {
    public final PropertyImpl property;

    public MemberInitializer(PropertyImpl object) {
        this.property = object;
        super(0);
    }

    @Override
    @Nullable
    public final Member invoke() {
        return property.computeMember();
    }
}
