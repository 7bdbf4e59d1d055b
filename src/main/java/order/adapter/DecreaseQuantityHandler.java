/*
 * Takes a new quantity from a stepper and reports to the adapter whether it rose. It then stores
 * the quantity on the entity.
 */
package order.adapter;

import com.brivinix.app.common.business.cart.bean.CartProductEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DecreaseQuantityHandler extends Lambda implements Function1 {

    public final ProductListAdapter adapter;

    public final CartProductEntity entity;

    public DecreaseQuantityHandler(ProductListAdapter adapter, CartProductEntity entity) {
        super(1);
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public Object invoke(Object quantity) {
        invoke(((Number) quantity).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int quantity) {
        // Both calls compare against the entity's old quantity, so setQuantity must stay last.
        // With old 2 and new 1, both calls get false. Storing first would make the flag false in
        // every case.
        this.adapter.getOnQuantityChanged().invoke(this.entity, Boolean.valueOf(quantity > this.entity.getQuantity()));
        this.adapter.updateCart(this.entity, quantity > this.entity.getQuantity());
        this.entity.setQuantity(quantity);
    }
}
