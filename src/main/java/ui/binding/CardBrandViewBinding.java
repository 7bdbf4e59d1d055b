/*
 * Binds a brand view whose layout is inflated into the caller's parent. inflate attaches the
 * layout's children to parent, then bind finds the ComposeView icon and the CardWidgetProgressView
 * below it. The parent becomes the root. A missing child ends binding with a NullPointerException
 * carrying its resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.stripe.android.R;
import com.stripe.android.view.CardWidgetProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

/**
 * {@link CardBrandViewBinding} til korttype-ikon og indlæsningsindikator.
 */
public final class CardBrandViewBinding implements ViewBinding {
    /**
     * The view bind searched, which for inflate is the caller's parent.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ComposeView iconView;

    @NonNull
    public final CardWidgetProgressView progressView;

    public CardBrandViewBinding(
            @NonNull View root,
            @NonNull ComposeView iconView,
            @NonNull CardWidgetProgressView progressView
    ) {
        this.root = root;
        this.iconView = iconView;
        this.progressView = progressView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardBrandViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.stripe_card_brand_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CardBrandViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The icon is checked first, so when both children are absent the message names only
            // the icon id.
            id = R.id.icon;
            ComposeView iconView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.progress;
            // Reached only once the icon was found; id now names the progress view for the error
            // below.
            CardWidgetProgressView progressView = (CardWidgetProgressView) ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            return new CardBrandViewBinding(rootView, iconView, progressView);
        }
        // id here is the one that failed; it is assigned before any break, so Java's
        // definite-assignment rule accepts its use.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
