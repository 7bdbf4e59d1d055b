/*
 * Binds the msg_item_official_im layout. bind first finds card_layout and wraps it in a nested
 * OrderCardBinding. It then looks up icon_official, im_msg_content, tv_msg_content, tv_msg_time
 * and tv_official. Only when all are present does it build a holder around the ConstraintLayout
 * root. inflate is the usual entry: it produces the tree and passes the root straight to bind. The
 * first missing id is reported by name through a NullPointerException.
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

public final class OfficialImItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores what OrderCardBinding.bind returned for card_layout, not the card view itself.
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
    public final TextView tvMsgTime;

    @NonNull
    public final TextView tvOfficial;

    /**
     * References are stored exactly as given; only bind guarantees they were all found under one
     * root.
     */
    public OfficialImItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull OrderCardBinding cardLayout, @NonNull ImageView iconOfficial,
            @NonNull ImageView imMsgContent, @NonNull TextView tvMsgContent,
            @NonNull TextView tvMsgTime, @NonNull TextView tvOfficial) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.iconOfficial = iconOfficial;
        this.imMsgContent = imMsgContent;
        this.tvMsgContent = tvMsgContent;
        this.tvMsgTime = tvMsgTime;
        this.tvOfficial = tvOfficial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfficialImItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless form: the root is neither attached nor given a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfficialImItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root. Attaching is left to addView,
        // which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.msg_item_official_im, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfficialImItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If icon_official is missing, card_layout has already been found and bound; the break
        // leaves id at icon_official and skips the remaining four lookups.
        missingId: {
            id = R.id.card_layout;
            View cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }
            // The card is bound immediately, before any of the other children are looked up.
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

            id = R.id.tv_msg_time;
            TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTime == null) {
                break missingId;
            }

            id = R.id.tv_official;
            TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficial == null) {
                break missingId;
            }

            // Reached only when all six ids were found; the root cast is the last thing that can
            // fail.
            return new OfficialImItemBinding((ConstraintLayout) rootView, binding_cardLayout,
                    iconOfficial, imMsgContent, tvMsgContent, tvMsgTime, tvOfficial);
        }
        // The message carries the resource name of the first missing view, not its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
