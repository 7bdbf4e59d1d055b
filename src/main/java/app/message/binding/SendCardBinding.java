/*
 * Gives typed access to the msg_send_card layout: a ConstraintLayout root holding a close icon, a
 * send button, a title, an order image and two order text views. Both inflate overloads build the
 * layout and pass its root to bind. bind resolves the six children by id in a fixed order and
 * constructs the binding, or throws naming the first one missing. The fields are final and set
 * once.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SendCardBinding implements ViewBinding {
    /**
     * bind casts the received view to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 关闭按钮
     */
    @NonNull
    public final ImageView btnCloseCard;

    /**
     * 发送按钮
     */
    @NonNull
    public final AppCompatTextView btnSendMsg;

    /**
     * 标题
     */
    @NonNull
    public final TextView cardTitle;

    /**
     * 订单图片
     */
    @NonNull
    public final ShapeableImageView orderImg;

    /**
     * 订单信息
     */
    @NonNull
    public final TextView orderInfo;

    /**
     * 订单商品总共数目
     */
    @NonNull
    public final TextView orderTotalItems;

    /**
     * Only stores the views. The NonNull annotations are not enforced at runtime, so direct
     * callers must supply real views.
     */
    public SendCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCloseCard,
            @NonNull AppCompatTextView btnSendMsg, @NonNull TextView cardTitle,
            @NonNull ShapeableImageView orderImg, @NonNull TextView orderInfo,
            @NonNull TextView orderTotalItems) {
        this.rootView = rootView;
        this.btnCloseCard = btnCloseCard;
        this.btnSendMsg = btnSendMsg;
        this.cardTitle = cardTitle;
        this.orderImg = orderImg;
        this.orderInfo = orderInfo;
        this.orderTotalItems = orderTotalItems;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, then added explicitly if attachToParent is
     * true. In that case parent must be non-null.
     */
    @NonNull
    public static SendCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.msg_send_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so a break leaves id at the first missing view. For
        // example, a layout without order_img passes the first three checks and fails with id
        // equal to R.id.order_img.
        missingId: {
            id = R.id.btn_close_card;
            ImageView btnCloseCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCloseCard == null) {
                break missingId;
            }

            id = R.id.btn_send_msg;
            // The send button is looked up as an AppCompatTextView, so the view with this id must
            // be that class or a subclass, or the cast fails.
            AppCompatTextView btnSendMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSendMsg == null) {
                break missingId;
            }

            id = R.id.card_title;
            TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.order_img;
            // The order image must be a ShapeableImageView, or this cast throws a
            // ClassCastException.
            ShapeableImageView orderImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (orderImg == null) {
                break missingId;
            }

            id = R.id.order_info;
            TextView orderInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderInfo == null) {
                break missingId;
            }

            id = R.id.order_total_items;
            TextView orderTotalItems = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderTotalItems == null) {
                break missingId;
            }

            return new SendCardBinding((ConstraintLayout) rootView, btnCloseCard, btnSendMsg,
                    cardTitle, orderImg, orderInfo, orderTotalItems);
        }
        // Reached only after a break. getResourceName turns the numeric id into its readable
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
