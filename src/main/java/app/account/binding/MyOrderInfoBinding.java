/*
 * Holds typed references to the views of the account_layout_my_order_info layout. These are the
 * all-orders button, five MyOrderItem entries, the cover image, the menu row, and the waiting-pay
 * panel with its title, countdown and status text. Both inflate overloads produce a View and pass
 * it to bind, which resolves twelve ids one after another and only then builds the holder. The
 * first id that resolves to nothing is named in a NullPointerException. The holder stores
 * references only; it sets no text and starts no timer.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.account.R;
import com.brivinix.app.account.ui.widget.MyOrderItem;
import com.brivinix.app.common.widget.textview.CountDownTimerTextView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyOrderInfoBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. getRoot returns this same object.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final TextView allOrderButton;

    @androidx.annotation.NonNull
    public final MyOrderItem tipRefundItem;

    @androidx.annotation.NonNull
    public final MyOrderItem waitingCommentItem;

    @androidx.annotation.NonNull
    public final MyOrderItem waitingPayItem;

    @androidx.annotation.NonNull
    public final MyOrderItem waitingReceiveItem;

    @androidx.annotation.NonNull
    public final MyOrderItem waitingShipItem;

    @androidx.annotation.NonNull
    public final ShapeableImageView coverImage;

    @androidx.annotation.NonNull
    public final LinearLayout menuLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout waitingPayLayout;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Named remainTime but filled from the constructor's remainTimeView parameter.
     */
    @androidx.annotation.NonNull
    public final CountDownTimerTextView remainTime;

    @androidx.annotation.NonNull
    public final AppCompatTextView statusText;

    /**
     * Arguments are matched by position only, and several share a type: two TextView, five
     * MyOrderItem, and two ConstraintLayout counting root. Swapping two of them compiles but binds
     * the wrong view, so keep this list, the assignments and the call in bind in the same order.
     */
    public MyOrderInfoBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull TextView allOrderButton,
            @androidx.annotation.NonNull MyOrderItem tipRefundItem,
            @androidx.annotation.NonNull MyOrderItem waitingCommentItem,
            @androidx.annotation.NonNull MyOrderItem waitingPayItem,
            @androidx.annotation.NonNull MyOrderItem waitingReceiveItem,
            @androidx.annotation.NonNull MyOrderItem waitingShipItem,
            @androidx.annotation.NonNull ShapeableImageView coverImage,
            @androidx.annotation.NonNull LinearLayout menuLayout,
            @androidx.annotation.NonNull ConstraintLayout waitingPayLayout,
            @androidx.annotation.NonNull TextView titleText,
            @androidx.annotation.NonNull CountDownTimerTextView remainTimeView,
            @androidx.annotation.NonNull AppCompatTextView statusText) {
        this.root = root;
        this.allOrderButton = allOrderButton;
        this.tipRefundItem = tipRefundItem;
        this.waitingCommentItem = waitingCommentItem;
        this.waitingPayItem = waitingPayItem;
        this.waitingReceiveItem = waitingReceiveItem;
        this.waitingShipItem = waitingShipItem;
        this.coverImage = coverImage;
        this.menuLayout = menuLayout;
        this.waitingPayLayout = waitingPayLayout;
        this.titleText = titleText;
        this.remainTime = remainTimeView;
        this.statusText = statusText;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static MyOrderInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MyOrderInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout root comes back here rather than the parent.
        // Passing parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.account_layout_my_order_info, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. parent must then be non-null, or addView
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MyOrderInfoBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_all_order;
            // findChildViewById searches beneath rootView, not rootView itself, and returns null
            // if rootView is not a ViewGroup. In that case btn_all_order is reported first. A view
            // of a different class under this id throws ClassCastException at the assignment
            // instead.
            TextView allOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (allOrderButton == null) {
                break missingId;
            }

            id = R.id.item_tip_refund;
            // The ids are checked in alphabetical order of their names, so when several are absent
            // the message names the earliest. For example, with item_waiting_pay and tv_status
            // both missing, the break happens at item_waiting_pay and tv_status is never looked
            // up.
            MyOrderItem tipRefundItem = ViewBindings.findChildViewById(rootView, id);
            if (tipRefundItem == null) {
                break missingId;
            }

            id = R.id.item_waiting_comment;
            MyOrderItem waitingCommentItem = ViewBindings.findChildViewById(rootView, id);
            if (waitingCommentItem == null) {
                break missingId;
            }

            id = R.id.item_waiting_pay;
            MyOrderItem waitingPayItem = ViewBindings.findChildViewById(rootView, id);
            if (waitingPayItem == null) {
                break missingId;
            }

            id = R.id.item_waiting_receive;
            MyOrderItem waitingReceiveItem = ViewBindings.findChildViewById(rootView, id);
            if (waitingReceiveItem == null) {
                break missingId;
            }

            id = R.id.item_waiting_ship;
            MyOrderItem waitingShipItem = ViewBindings.findChildViewById(rootView, id);
            if (waitingShipItem == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.ly_menu;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.ly_waiting_pay;
            ConstraintLayout waitingPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (waitingPayLayout == null) {
                break missingId;
            }

            id = R.id.title_my_order;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_remain_time;
            // The field type is CountDownTimerTextView, so a plain TextView under tv_remain_time
            // fails at this assignment with ClassCastException.
            CountDownTimerTextView remainTimeView = ViewBindings.findChildViewById(rootView, id);
            if (remainTimeView == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // All twelve children exist at this point. The cast of the root to ConstraintLayout is
            // the last step that can fail.
            return new MyOrderInfoBinding((ConstraintLayout) rootView, allOrderButton, tipRefundItem,
                    waitingCommentItem, waitingPayItem, waitingReceiveItem, waitingShipItem,
                    coverImage, menuLayout, waitingPayLayout, titleText, remainTimeView, statusText);
        }
        // id is whichever value was assigned just before the break. For example, if tv_status
        // alone is absent, the eleven earlier lookups pass, id is R.id.tv_status, and
        // getResourceName turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
