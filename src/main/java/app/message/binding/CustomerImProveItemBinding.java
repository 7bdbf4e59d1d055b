/*
 * Gives typed access to the views of the msg_item_customer_im_prove layout. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id and stores them,
 * together with a nested OrderCardBinding for the card area, in one holder whose fields never
 * change. Lookups run in a fixed order and stop at the first id that is not found; that id is
 * reported by resource name in a NullPointerException.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CustomerImProveItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnReSendMsg;

    /**
     * Holds what OrderCardBinding.bind returned for card_layout rather than the raw view, so the
     * card's own children are reached through it.
     */
    @NonNull
    public final OrderCardBinding cardLayout;

    @NonNull
    public final ImageView imMsgContent;

    @NonNull
    public final ImageView ivUserIcon;

    @NonNull
    public final FrameLayout msgContentLayout;

    @NonNull
    public final TextView tvMsgContent;

    /**
     * Stores each reference as passed and checks none of them; bind is the path that ensures every
     * one was actually found.
     */
    public CustomerImProveItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnReSendMsg, @NonNull OrderCardBinding cardLayout,
            @NonNull ImageView imMsgContent, @NonNull ImageView ivUserIcon,
            @NonNull FrameLayout msgContentLayout, @NonNull TextView tvMsgContent) {
        this.rootView = rootView;
        this.btnReSendMsg = btnReSendMsg;
        this.cardLayout = cardLayout;
        this.imMsgContent = imMsgContent;
        this.ivUserIcon = ivUserIcon;
        this.msgContentLayout = msgContentLayout;
        this.tvMsgContent = tvMsgContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerImProveItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerImProveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return the parent instead of the new root. The parent still supplies the root's layout
        // params. A true attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.msg_item_customer_im_prove, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerImProveItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still naming the missing view, which
        // skips the constructor. For example, if card_layout is absent, btn_re_send_msg has
        // already been found and the message names card_layout.
        missingId: {
            id = R.id.btn_re_send_msg;
            ImageView btnReSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (btnReSendMsg == null) {
                break missingId;
            }

            id = R.id.card_layout;
            View cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }
            // The card view is bound right away, before the remaining lookups, and only the
            // resulting binding is kept.
            OrderCardBinding binding_cardLayout = OrderCardBinding.bind(cardLayout);

            id = R.id.im_msg_content;
            ImageView imMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (imMsgContent == null) {
                break missingId;
            }

            id = R.id.iv_user_icon;
            ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.msg_content_layout;
            FrameLayout msgContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (msgContentLayout == null) {
                break missingId;
            }

            id = R.id.tv_msg_content;
            TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgContent == null) {
                break missingId;
            }

            // The cast runs only after every child has been found, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new CustomerImProveItemBinding((ConstraintLayout) rootView, btnReSendMsg,
                    binding_cardLayout, imMsgContent, ivUserIcon, msgContentLayout, tvMsgContent);
        }
        // getResourceName gives the full package:type/entry name of the id, so the message points
        // at the exact view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
