/*
 * Binds the list_item_slogan views after they are inflated directly into a parent, using that
 * parent as the root. inflate attaches the layout. bind then finds an arrow image, an icon image,
 * a ConstraintLayout and two text views beneath the given view, throwing for the first absent id.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

public final class ListItemSloganBinding implements ViewBinding {

    /**
     * A plain View that is never cast: via inflate it is the caller's parent, so its type is not
     * fixed by this layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout lySlogan;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public ListItemSloganBinding(@NonNull View rootView, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
            @NonNull ConstraintLayout lySlogan, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.lySlogan = lySlogan;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSloganBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        // Attaches the layout's views to parent. The returned view would be parent, so it is
        // ignored and parent is bound instead.
        inflater.inflate(R.layout.list_item_slogan, parent);
        return bind(parent);
    }

    @NonNull
    public static ListItemSloganBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order: iv_arrow, iv_icon, ly_slogan, subtitle, title. For example,
        // a layout lacking only subtitle passes three checks and reports subtitle.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow= ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon= ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ly_slogan;
            ConstraintLayout lySlogan= ViewBindings.findChildViewById(rootView, id);
            if (lySlogan == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle= ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title= ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is passed through uncast, so no ClassCastException can arise from the root
            // here.
            return new ListItemSloganBinding(rootView, ivArrow, ivIcon, lySlogan, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
