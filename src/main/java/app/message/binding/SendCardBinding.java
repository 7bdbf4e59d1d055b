package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.message.R;
import com.google.android.material.imageview.ShapeableImageView;

import hd.b_2;
import hd.c_2;

import l.o0_2;
import l.q0_2;

/**
 * View binding for the send card layout. bind requires all six child views and reports the first
 * one missing.
 */
public final class SendCardBinding implements b_2 {
    @o0_2
    public final ConstraintLayout rootView;

    /**
     * 关闭按钮
     */
    @o0_2
    public final ImageView btnCloseCard;

    /**
     * 发送按钮
     */
    @o0_2
    public final AppCompatTextView btnSendMsg;

    /**
     * 标题
     */
    @o0_2
    public final TextView cardTitle;

    /**
     * 订单图片
     */
    @o0_2
    public final ShapeableImageView orderImg;

    /**
     * 订单信息
     */
    @o0_2
    public final TextView orderInfo;

    /**
     * 订单商品总共数目
     */
    @o0_2
    public final TextView orderTotalItems;

    public SendCardBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView btnCloseCard,
            @o0_2 AppCompatTextView btnSendMsg, @o0_2 TextView cardTitle,
            @o0_2 ShapeableImageView orderImg, @o0_2 TextView orderInfo,
            @o0_2 TextView orderTotalItems) {
        this.rootView = rootView;
        this.btnCloseCard = btnCloseCard;
        this.btnSendMsg = btnSendMsg;
        this.cardTitle = cardTitle;
        this.orderImg = orderImg;
        this.orderInfo = orderInfo;
        this.orderTotalItems = orderTotalItems;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static SendCardBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static SendCardBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root. attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.msg_send_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static SendCardBinding bind(@o0_2 View rootView) {
        int id;
        // Every step sets id before its lookup. A break therefore leaves id naming the missing
        // view and skips the return below.
        missingId: {
            id = R.id.btn_close_card;
            ImageView btnCloseCard = (ImageView) c_2.a(rootView, id);
            if (btnCloseCard == null) {
                break missingId;
            }

            id = R.id.btn_send_msg;
            AppCompatTextView btnSendMsg = (AppCompatTextView) c_2.a(rootView, id);
            if (btnSendMsg == null) {
                break missingId;
            }

            id = R.id.card_title;
            TextView cardTitle = (TextView) c_2.a(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.order_img;
            // The layout must declare a ShapeableImageView here, otherwise the cast throws
            // ClassCastException.
            ShapeableImageView orderImg = (ShapeableImageView) c_2.a(rootView, id);
            if (orderImg == null) {
                break missingId;
            }

            id = R.id.order_info;
            TextView orderInfo = (TextView) c_2.a(rootView, id);
            if (orderInfo == null) {
                break missingId;
            }

            id = R.id.order_total_items;
            TextView orderTotalItems = (TextView) c_2.a(rootView, id);
            if (orderTotalItems == null) {
                break missingId;
            }

            // rootView is cast, not looked up, and must be a ConstraintLayout.
            return new SendCardBinding((ConstraintLayout) rootView, btnCloseCard, btnSendMsg,
                    cardTitle, orderImg, orderInfo, orderTotalItems);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
