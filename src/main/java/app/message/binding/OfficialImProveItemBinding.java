/*
 * Binds the msg_item_official_im_prove layout. Its lookups follow OfficialImItemBinding but need
 * no tv_msg_time. bind resolves card_layout into a nested OrderCardBinding, then finds
 * icon_official, im_msg_content, tv_msg_content and tv_official in that order. It builds the
 * holder only when every lookup succeeds. inflate creates the tree and feeds its root to bind, and
 * the first missing id is named in a NullPointerException.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OfficialImProveItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the nested binding for card_layout, so the card's inner views are reached through it
     * rather than through this class.
     */
    @NonNull
    public final OrderCardBinding cardLayout;

    @NonNull
    public final ImageView iconOfficial;

    @NonNull
    public final ImageView imMsgContent;

    @NonNull
    public final TextView tvMsgContent;

    @NonNull
    public final TextView tvOfficial;

    /**
     * Stores the arguments as passed, in field order; nothing here checks them.
     */
    public OfficialImProveItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull OrderCardBinding cardLayout, @NonNull ImageView iconOfficial,
            @NonNull ImageView imMsgContent, @NonNull TextView tvMsgContent,
            @NonNull TextView tvOfficial) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.iconOfficial = iconOfficial;
        this.imMsgContent = imMsgContent;
        this.tvMsgContent = tvMsgContent;
        this.tvOfficial = tvOfficial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfficialImProveItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfficialImProveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root. attachToParent true
        // then relies on a non-null parent for addView.
        View root = inflater.inflate(R.layout.msg_item_official_im_prove, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfficialImProveItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // For example, with card_layout and icon_official present but im_msg_content absent, the
        // break leaves id at im_msg_content and the last two ids are never looked up.
        missingId: {
            id = R.id.card_layout;
            View cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }
            // The card view is bound as soon as it is found, ahead of the four remaining lookups.
            OrderCardBinding binding_cardLayout = OrderCardBinding.bind(cardLayout);

            id = R.id.icon_official;
            ImageView iconOfficial = ViewBindings.findChildViewById(rootView, id);
            if (iconOfficial == null) {
                break missingId;
            }

            id = R.id.im_msg_content;
            ImageView imMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (imMsgContent == null) {
                break missingId;
            }

            id = R.id.tv_msg_content;
            TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgContent == null) {
                break missingId;
            }

            id = R.id.tv_official;
            TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficial == null) {
                break missingId;
            }

            // Every lookup has succeeded here; casting the root is the final check.
            return new OfficialImProveItemBinding((ConstraintLayout) rootView, binding_cardLayout,
                    iconOfficial, imMsgContent, tvMsgContent, tvOfficial);
        }
        // Only the first missing id is reported, by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
