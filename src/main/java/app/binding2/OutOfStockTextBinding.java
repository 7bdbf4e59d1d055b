package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.common.R;

/**
 * A view binding class for the layout resource {@code R.layout.common_product_out_of_stock_text}.
 */
public final class OutOfStockTextBinding implements ViewBinding {
    /**
     * The layout is a single TextView, and this root is the only view the binding holds.
     */
    @NonNull
    public final TextView root;

    public OutOfStockTextBinding(@NonNull TextView root) {
        this.root = root;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return root;
    }

    /**
     * Inflates an instance of {@link OutOfStockTextBinding} by inflating the {@code R.layout.common_product_out_of_stock_text} layout resource.
     */
    @NonNull
    public static OutOfStockTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link OutOfStockTextBinding} by inflating the {@code R.layout.common_product_out_of_stock_text} layout resource.
     *
     * @param parent     The parent view to attach the inflated view.
     * @param attachToRoot {@code true} to attach to the parent, {@code false} otherwise.
     */
    @NonNull
    public static OutOfStockTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Returns the TextView itself, not parent. Attaching, if requested, happens below.
        View rootView = inflater.inflate(R.layout.common_product_out_of_stock_text, parent, false);
        if (attachToRoot) {
            // Throws NullPointerException if attachToRoot is true and parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a new {@link OutOfStockTextBinding} instance from the provided raw view.
     *
     * @param rootView a raw {@link View} needing to have view binding applied
     */
    @NonNull
    public static OutOfStockTextBinding bind(@NonNull View rootView) {

        // There are no children to look up, so this explicit check is the only place a null
        // rootView is reported.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is not a TextView.
        return new OutOfStockTextBinding((TextView) rootView);
    }
}
