/*
 * Binds a small layout holding one ProgressBar. inflate adds the layout's children to a non-null
 * parent and binds that parent. bind finds the bar by its card_loading id or throws a
 * NullPointerException with that id's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.stripe.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

/**
 * {@link CardWidgetProgressViewBinding} til kortwidgetens indlæsningsindikator.
 */
public final class CardWidgetProgressViewBinding implements ViewBinding {
    /**
     * The bound view; after inflate, the caller's parent.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ProgressBar progressBar;

    public CardWidgetProgressViewBinding(
            @NonNull View root,
            @NonNull ProgressBar progressBar
    ) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardWidgetProgressViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // A null parent fails here, before inflation, with a message naming it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.stripe_card_widget_progress_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CardWidgetProgressViewBinding bind(@NonNull View rootView) {
        int id;
        // There is a single lookup, so any failure names card_loading.
        missingId:
        {
            id = R.id.card_loading;
            // A child under card_loading that is not a ProgressBar throws ClassCastException
            // instead.
            ProgressBar progressBar = (ProgressBar) ViewBindings
                    .findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new CardWidgetProgressViewBinding(rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
