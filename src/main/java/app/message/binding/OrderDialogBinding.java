package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.brivinix.app.message.R;

import hd.b_2;
import hd.c_2;

import l.o0_2;
import l.q0_2;

/**
 * View binding for the order dialog layout. bind requires the fragment container, the close button
 * and the title.
 */
public final class OrderDialogBinding implements b_2 {
    @o0_2
    public final ConstraintLayout rootView;

    /**
     * 订单頁面容器
     */
    @o0_2
    public final FragmentContainerView fragmentOrder;

    /**
     * 关闭訂單頁面
     */
    @o0_2
    public final ImageView ivClose;

    /**
     * 標題
     */
    @o0_2
    public final TextView tvTitle;

    public OrderDialogBinding(@o0_2 ConstraintLayout rootView, @o0_2 FragmentContainerView fragmentOrder,
                              @o0_2 ImageView ivClose, @o0_2 TextView tvTitle) {
        this.rootView = rootView;
        this.fragmentOrder = fragmentOrder;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static OrderDialogBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static OrderDialogBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated detached and added by hand, so bind gets the layout root. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static OrderDialogBinding bind(@o0_2 View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.fragment_order;
            FragmentContainerView fragmentOrder = (FragmentContainerView) c_2.a(rootView, id);
            if (fragmentOrder == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) c_2.a(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) c_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new OrderDialogBinding((ConstraintLayout) rootView, fragmentOrder, ivClose, tvTitle);
        }
        // Reached only via a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
