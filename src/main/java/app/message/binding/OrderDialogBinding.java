/*
 * Binds the dialog_order_list layout: a ConstraintLayout root with a fragment container, a close
 * icon and a title. Both inflate overloads pass the inflated root to bind. bind finds the three
 * children by id in order and constructs the binding, or throws naming the first one missing.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.brivinix.app.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OrderDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 订单頁面容器
     */
    @NonNull
    public final FragmentContainerView fragmentOrder;

    /**
     * 关闭訂單頁面
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * 標題
     */
    @NonNull
    public final TextView tvTitle;

    public OrderDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fragmentOrder,
                              @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.fragmentOrder = fragmentOrder;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent only supplies layout parameters. The root is added to
     * parent only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static OrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it pointing at the view not found.
        // For example, if fragment_order and iv_close resolve but tv_title does not, the error
        // names tv_title.
        missingId: {
            // The container is only looked up here. This binding does not place any fragment into
            // it.
            id = R.id.fragment_order;
            FragmentContainerView fragmentOrder = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentOrder == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout, or a
            // ClassCastException is thrown.
            return new OrderDialogBinding((ConstraintLayout) rootView, fragmentOrder, ivClose, tvTitle);
        }
        // The resource name of the missing id is added to the NullPointerException message so the
        // failing view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
