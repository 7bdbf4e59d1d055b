/*
 * Wraps one logistics node as a one-argument Kotlin function. The clickable mail-number span in
 * LogisticsNodeAdapter calls it with the tapped view.
 */
package order.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import com.brivinix.app.common.business.order.bean.OrderLogisticsNodeBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import router.Router2;

// Opens the node's last-mile mail number link in the web page.
public final class LinkClickAction extends Lambda implements Function1 {
    public final OrderLogisticsNodeBean item;

    public LinkClickAction(OrderLogisticsNodeBean item) {
        // The argument 1 passed to super is the function's arity, matching Function1.
        super(1);
        this.item = item;
    }

    public final void onLinkClick(@NotNull View v) {
        String lastMileMailNoLink = this.item.getLastMileMailNoLink();
        // With no link, the tap does nothing.
        if (lastMileMailNoLink != null) {
            Router2.build("/framework/web").withString("extra_url", lastMileMailNoLink).navigate();
        }
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to View, and the result is Unit, as Function1 callers expect.
        onLinkClick((View) o);
        return Unit.INSTANCE;
    }
}
