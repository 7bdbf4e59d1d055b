/*
 * Models a property read through two receivers, with its getter and its backing member each
 * created lazily. Both constructors build the same two Lazy values in PUBLICATION mode. In that
 * mode concurrent first reads may each run the initializer, but only one result is published and
 * kept. A read goes invoke, then get, then the cached getter's call. getDelegate calls the lazily
 * resolved member with both receivers.
 */
package kotlin.reflect.impl;

import java.lang.reflect.Member;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import descriptors.PropertyDescriptor;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class PropertyImpl<D, E, V> extends PropertyBase<V> implements KProperty2<D, E, V> {

    @NotNull
    public final Lazy<PropertyGetter<D, E, V>> getterLazy;

    @NotNull
    public final Lazy<Member> memberLazy;

    public PropertyImpl(@NotNull DeclarationContainer container, @NotNull String name, @NotNull String signature) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(signature, "signature");
        // NO_RECEIVER marks this reference as unbound, so both receivers must be passed in on each
        // call.
        super(container, name, signature, CallableReference.NO_RECEIVER);
        this.getterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterInitializer(this));
        this.memberLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new MemberInitializer(this));
    }

    @Override
    public GetterBase getCaller() {
        // The caller for this property is its getter, so calls made through the caller also go
        // through the lazily built PropertyGetter.
        return getGetter();
    }

    @Override
    @Nullable
    public Object getDelegate(D receiver1, E receiver2) {
        return callMethod(memberLazy.getValue(), receiver1, receiver2);
    }

    @Override
    public V invoke(D receiver1, E receiver2) {
        // Calling the property as a function is the same as reading it with both receivers.
        return get(receiver1, receiver2);
    }

    @Override
    @NotNull
    public PropertyGetter<D, E, V> getGetter() {
        return getterLazy.getValue();
    }

    @Override
    public V get(D receiver1, E receiver2) {
        // Reads go through the cached getter's call, which is inherited from GetterBase.
        return getGetter().call(receiver1, receiver2);
    }

    public PropertyImpl(@NotNull DeclarationContainer container, @NotNull PropertyDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        super(container, descriptor);
        this.getterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterInitializer(this));
        this.memberLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new MemberInitializer(this));
    }

    public static final class PropertyGetter<D, E, V> extends GetterBase<V> implements KProperty2.Getter<D, E, V> {

        @NotNull
        public final PropertyImpl<D, E, V> property;

        public PropertyGetter(@NotNull PropertyImpl<D, E, ? extends V> property) {
            Intrinsics.checkNotNullParameter(property, "property");
            // The cast widens ? extends V to V, so the getter can return values typed as the
            // property's own V.
            this.property = (PropertyImpl<D, E, V>) property;
        }

        @Override
        public PropertyBase getProperty() {
            return getPropertyRef();
        }

        @NotNull
        @Override
        public PropertyImpl<D, E, V> getPropertyRef() {
            return this.property;
        }

        @Override
        public V invoke(D receiver1, E receiver2) {
            // Invoking the getter leads back to the owning property's get, which calls this same
            // getter's call method.
            return getPropertyRef().get(receiver1, receiver2);
        }
    }
}
