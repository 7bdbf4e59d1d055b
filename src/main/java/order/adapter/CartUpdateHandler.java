/*
 * Turns a two-argument function call into a cart change on the order view model. invoke unboxes
 * the product entity and the increase flag, then updateCart null-checks the entity and forwards
 * both to onProductChanged.
 */
package order.adapter;

import com.brivinix.app.cart.business.order.vm.OrderViewModel;
import com.brivinix.app.common.business.cart.bean.CartProductEntity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CartUpdateHandler extends Lambda implements Function2 {

    public final OrderViewModel vm;

    public CartUpdateHandler(OrderViewModel orderViewModel) {
        super(2);
        this.vm = orderViewModel;
    }

    @Override
    public Object invoke(Object entity, Object isIncrease) {
        // The casts throw ClassCastException for anything other than a CartProductEntity and a
        // Boolean, and a null flag fails when unboxed.
        updateCart((CartProductEntity) entity, ((Boolean) isIncrease).booleanValue());
        return Unit.INSTANCE;
    }

    public final void updateCart(@NotNull CartProductEntity entity, boolean isIncrease) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.vm.onProductChanged(entity, isIncrease);
    }
}
