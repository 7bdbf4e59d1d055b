/*
 * Binds the item_order_list layout into one holder of final fields. The layout is a CardView root
 * holding shop and status texts, SKU and after-sale lists, logistics and remark rows, quantity,
 * price, and three action texts. inflate produces the View, and bind resolves nineteen child ids
 * in alphabetical order of their names. bind stops at the first absent id and throws a
 * NullPointerException naming it; the constructor runs only when all ids resolve. The holder keeps
 * references only: it sets no text and attaches no adapters.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.account.R;
import com.brivinix.app.common.widget.ItemChildRecyclerView;
import com.brivinix.app.framework.widget.ComPriceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderListItemBinding implements ViewBinding {
    /**
     * The card itself, cast from the inflated root in bind and returned by getRoot.
     */
    @androidx.annotation.NonNull
    public final CardView root;

    /**
     * Barrier is a View subclass, so it is looked up by id like the visible children and must
     * exist in the layout.
     */
    @androidx.annotation.NonNull
    public final Barrier barrier;

    @androidx.annotation.NonNull
    public final ImageView logisticsImage;

    @androidx.annotation.NonNull
    public final ImageView remarkImage;

    @androidx.annotation.NonNull
    public final ImageView shopImage;

    @androidx.annotation.NonNull
    public final ConstraintLayout logisticsLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout remarkLayout;

    @androidx.annotation.NonNull
    public final RecyclerView afterSaleRecycler;

    /**
     * Declared as ItemChildRecyclerView, so bind needs that exact class, or a subclass, under
     * recycler_sku.
     */
    @androidx.annotation.NonNull
    public final ItemChildRecyclerView skuRecycler;

    @androidx.annotation.NonNull
    public final TextView customerServiceAction;

    @androidx.annotation.NonNull
    public final TextView leftAction;

    @androidx.annotation.NonNull
    public final TextView rightAction;

    @androidx.annotation.NonNull
    public final TextView createTime;

    @androidx.annotation.NonNull
    public final TextView logisticsText;

    @androidx.annotation.NonNull
    public final TextView quantity;

    @androidx.annotation.NonNull
    public final TextView remarkText;

    @androidx.annotation.NonNull
    public final TextView shopText;

    @androidx.annotation.NonNull
    public final TextView status;

    @androidx.annotation.NonNull
    public final View shadow;

    /**
     * Filled from the constructor's priceView parameter. rightAction likewise comes from
     * rightActionView.
     */
    @androidx.annotation.NonNull
    public final ComPriceTextView price;

    /**
     * Takes twenty positional parameters, nine of them TextView, three ImageView and two
     * ConstraintLayout. Reordering either these parameters or the arguments in bind still compiles
     * but silently binds wrong views. Keep both lists and the field assignments in the same order.
     */
    public OrderListItemBinding(@androidx.annotation.NonNull CardView root,
            @androidx.annotation.NonNull Barrier barrier,
            @androidx.annotation.NonNull ImageView logisticsImage,
            @androidx.annotation.NonNull ImageView remarkImage,
            @androidx.annotation.NonNull ImageView shopImage,
            @androidx.annotation.NonNull ConstraintLayout logisticsLayout,
            @androidx.annotation.NonNull ConstraintLayout remarkLayout,
            @androidx.annotation.NonNull RecyclerView afterSaleRecycler,
            @androidx.annotation.NonNull ItemChildRecyclerView skuRecycler,
            @androidx.annotation.NonNull TextView customerServiceAction,
            @androidx.annotation.NonNull TextView leftAction,
            @androidx.annotation.NonNull TextView rightActionView,
            @androidx.annotation.NonNull TextView createTime,
            @androidx.annotation.NonNull TextView logisticsText,
            @androidx.annotation.NonNull TextView quantity,
            @androidx.annotation.NonNull TextView remarkText,
            @androidx.annotation.NonNull TextView shopText,
            @androidx.annotation.NonNull TextView status,
            @androidx.annotation.NonNull View shadow,
            @androidx.annotation.NonNull ComPriceTextView priceView) {
        this.root = root;
        this.barrier = barrier;
        this.logisticsImage = logisticsImage;
        this.remarkImage = remarkImage;
        this.shopImage = shopImage;
        this.logisticsLayout = logisticsLayout;
        this.remarkLayout = remarkLayout;
        this.afterSaleRecycler = afterSaleRecycler;
        this.skuRecycler = skuRecycler;
        this.customerServiceAction = customerServiceAction;
        this.leftAction = leftAction;
        this.rightAction = rightActionView;
        this.createTime = createTime;
        this.logisticsText = logisticsText;
        this.quantity = quantity;
        this.remarkText = remarkText;
        this.shopText = shopText;
        this.status = status;
        this.shadow = shadow;
        this.price = priceView;
    }

    @androidx.annotation.NonNull
    @Override
    public CardView getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static OrderListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the card gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static OrderListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the card itself is returned. Attaching, when requested,
        // goes through addView below.
        View root = inflater.inflate(R.layout.item_order_list, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. A null parent at that point throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static OrderListItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.barrier_text;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup. In that case barrier_text is reported
            // as missing even though the root type is the problem.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.img_logistics;
            ImageView logisticsImage = ViewBindings.findChildViewById(rootView, id);
            if (logisticsImage == null) {
                break missingId;
            }

            id = R.id.img_remark;
            ImageView remarkImage = ViewBindings.findChildViewById(rootView, id);
            if (remarkImage == null) {
                break missingId;
            }

            id = R.id.img_shop;
            ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
            if (shopImage == null) {
                break missingId;
            }

            id = R.id.layout_logistics;
            ConstraintLayout logisticsLayout = ViewBindings.findChildViewById(rootView, id);
            if (logisticsLayout == null) {
                break missingId;
            }

            id = R.id.layout_remark;
            ConstraintLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (remarkLayout == null) {
                break missingId;
            }

            id = R.id.recycler_after_sale;
            // Each variable's declared type decides the cast. A view of another class under this
            // id throws ClassCastException at the assignment, not the missing-view exception.
            RecyclerView afterSaleRecycler = ViewBindings.findChildViewById(rootView, id);
            if (afterSaleRecycler == null) {
                break missingId;
            }

            id = R.id.recycler_sku;
            ItemChildRecyclerView skuRecycler = ViewBindings.findChildViewById(rootView, id);
            if (skuRecycler == null) {
                break missingId;
            }

            id = R.id.tv_action_customer_service;
            TextView customerServiceAction = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceAction == null) {
                break missingId;
            }

            id = R.id.tv_action_left;
            TextView leftAction = ViewBindings.findChildViewById(rootView, id);
            if (leftAction == null) {
                break missingId;
            }

            id = R.id.tv_action_right;
            // Example: if tv_action_right is the only absent view, the ten lookups before it
            // succeed and id is left as R.id.tv_action_right. The exception message then ends with
            // that resource's name.
            TextView rightAction = ViewBindings.findChildViewById(rootView, id);
            if (rightAction == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView createTime = ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.tv_logistics;
            TextView logisticsText = ViewBindings.findChildViewById(rootView, id);
            if (logisticsText == null) {
                break missingId;
            }

            id = R.id.tv_quantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView shopText = ViewBindings.findChildViewById(rootView, id);
            if (shopText == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.v_shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = R.id.view_price;
            ComPriceTextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            // All nineteen children exist at this point. The cast of the root to CardView is the
            // last thing that can fail.
            return new OrderListItemBinding((CardView) rootView, barrier, logisticsImage,
                    remarkImage, shopImage, logisticsLayout, remarkLayout, afterSaleRecycler,
                    skuRecycler, customerServiceAction, leftAction, rightAction, createTime,
                    logisticsText, quantity, remarkText, shopText, status, shadow, priceView);
        }
        // getResourceName returns the package:type/entry form of the id that was being looked up
        // when the break happened.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
