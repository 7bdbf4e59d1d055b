/*
 * Maps an order status code to its display text through string resources.
 */
package app.account.order;

import app.framework.extension.ResourceUtilsKt;

import com.brivinix.app.account.R;

import constants.OrderStatus;

public final class OrderStatusTextKt {
    public static final CharSequence getStatusText(int orderStatus) {
        // WaitingReceive maps to the shipped text. Received and any unmatched code both map to the
        // successful-transaction text.
        return ResourceUtilsKt.getStringRes$default(orderStatus == OrderStatus.WaitingPay.getValue() ? R.string.order_text_waiting_pay : orderStatus == OrderStatus.WaitingShip.getValue() ? R.string.order_text_waiting_ship : orderStatus == OrderStatus.WaitingReceive.getValue() ? R.string.order_text_shipped : orderStatus == OrderStatus.Closed.getValue() ? R.string.order_text_transaction_close : orderStatus == OrderStatus.Received.getValue() ? R.string.order_text_transaction_successful : R.string.order_text_transaction_successful, null, 1, null);
    }
}
