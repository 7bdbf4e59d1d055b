/*
 * Binds the filter section layout to a RecyclerView and two text views. inflate inflates the
 * layout and passes its root to bind, which finds each view by id below the root and builds the
 * binding with the root cast to ConstraintLayout. The first view not found ends the search and is
 * named in a NullPointerException, so a binding built through bind holds no null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

public final class FilterSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSection;

    @NonNull
    public final AppCompatTextView tvClose;

    @NonNull
    public final AppCompatTextView tvLabel;

    public FilterSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvSection, @NonNull AppCompatTextView tvClose,
            @NonNull AppCompatTextView tvLabel) {
        this.rootView = rootView;
        this.rvSection = rvSection;
        this.tvClose = tvClose;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply only LayoutParams; attaching afterwards keeps root
        // at the layout root, which bind needs.
        View root = inflater.inflate(R.layout.common_item_filter_section, parent, false);
        // A true flag needs a non-null parent, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterSectionBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // On failure id is the one just looked up; for example, if rv_section and tv_close are
        // found but tv_label is not, the message names tv_label.
        missingId: {
            id = R.id.rv_section;
            RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
            if (rvSection == null) {
                break missingId;
            }

            id = R.id.tv_close;
            AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_label;
            AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FilterSectionBinding((ConstraintLayout) rootView, rvSection, tvClose,
                    tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
