/*
 * Binds the common_pay_method_item_desc layout: a FrameLayout root with a ShapeableImageView dot,
 * a FrameLayout symbol container and a note text view. inflate builds the tree and bind finds the
 * three children in order, constructing the binding only when all are present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding for {@link View} objects of type {@code common_pay_method_item_desc}.
 *
 * @see ViewBinding
 */
public final class PayMethodItemDescBinding
        implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView imageDot;

    @NonNull
    public final FrameLayout symbolLayout;

    @NonNull
    public final AppCompatTextView noteText;

    public PayMethodItemDescBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeableImageView imageDot, @NonNull FrameLayout symbolLayout,
            @NonNull AppCompatTextView noteText) {
        this.rootView = rootView;
        this.imageDot = imageDot;
        this.symbolLayout = symbolLayout;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayMethodItemDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayMethodItemDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.common_pay_method_item_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayMethodItemDescBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so breaking out leaves id on the first view not found. For
        // example, if image_dot exists but ly_list_symbol does not, the message names
        // ly_list_symbol and note_text is never searched.
        missingId: {
            id = R.id.image_dot;
            ShapeableImageView imageDot = ViewBindings.findChildViewById(rootView, id);
            if (imageDot == null) {
                break missingId;
            }

            id = R.id.ly_list_symbol;
            FrameLayout symbolLayout = ViewBindings.findChildViewById(rootView, id);
            if (symbolLayout == null) {
                break missingId;
            }

            id = R.id.note_text;
            AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new PayMethodItemDescBinding((FrameLayout) rootView, imageDot, symbolLayout,
                    noteText);
        }
        // Turns the failing id into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
