/*
 * Checks, for one product row, whether an add-on product has hit the adapter's exchange limit. The
 * limit state is read from the adapter. The stepper only supplies the Context used to format the
 * toast text.
 */
package order.adapter;

import android.content.Context;

import com.brivinix.app.common.business.cart.bean.CartProductEntity;
import com.brivinix.app.framework.widget.ComIncreaseDecrease;
import com.brivinix.app.framework.widget.toast.ToastUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DecreaseLimitChecker extends Lambda<Boolean> implements Function0<Boolean> {

    public final ProductListAdapter adapter;

    public final CartProductEntity entity;

    public final ComIncreaseDecrease stepper;

    public DecreaseLimitChecker(CartProductEntity entity, ProductListAdapter adapter, ComIncreaseDecrease stepper) {
        super(0);
        this.entity = entity;
        this.adapter = adapter;
        this.stepper = stepper;
    }

    // returns true and shows a toast when an add-on product has reached the exchange limit
    @Override
    @NotNull
    public final Boolean invoke() {
        // Both conditions must hold before it returns true. For an ordinary product it returns
        // false without reading the adapter's limit state.
        if (!this.entity.isAddOnProduct() || !this.adapter.isLimitReached()) {
            return Boolean.FALSE;
        }
        Context context = this.stepper.getContext();
        int messageRes = com.brivinix.app.cart.R.string.cart_limit_exchange_product_size;
        Object[] formatArgs = new Object[1];
        Integer exchangeLimit = this.adapter.getExchangeLimit();
        // A null limit is formatted as an empty string, so the message still appears but without a
        // number. A limit of 3 fills the placeholder with "3".
        String limitText = exchangeLimit != null ? exchangeLimit.toString() : null;
        if (limitText == null) {
            limitText = "";
        }
        formatArgs[0] = limitText;
        // The toast is shown on every call that returns true, so repeated calls repeat it.
        ToastUtils.showToast(context.getString(messageRes, formatArgs));
        return Boolean.TRUE;
    }
}
