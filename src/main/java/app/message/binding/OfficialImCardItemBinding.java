/*
 * Binds the msg_item_official_im_card layout to the ConstraintLayout root plus eighteen typed
 * children. Among these children are the tv_order_* text views, four product image slots, the
 * containers count_layout and product_list_image, and card_layout. inflate builds the tree and
 * hands its root to bind. bind looks every child up by id in a fixed order and constructs the
 * holder only when all are found. The first missing id ends the search and is reported by full
 * resource name in a NullPointerException. No nested bindings are used, so every view in the card
 * is a direct field of this class.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.message.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OfficialImCardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Unlike the card fields in the classes that hold an OrderCardBinding, card_layout is kept
     * here as a plain ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout cardLayout;

    /**
     * bind only checks that this container exists, not what or how many children it holds.
     */
    @NonNull
    public final LinearLayout countLayout;

    @NonNull
    public final ImageView iconOfficial;

    @NonNull
    public final ShapeableImageView productImage1;

    @NonNull
    public final ShapeableImageView productImage2;

    /**
     * product_image3 is bound as a FrameLayout, unlike the two ShapeableImageView product images
     * before it, so code filling it must treat it as a container.
     */
    @NonNull
    public final FrameLayout productImage3;

    @NonNull
    public final ShapeableImageView productImageMore;

    @NonNull
    public final LinearLayout productListImage;

    @NonNull
    public final TextView tvMsgTime;

    @NonNull
    public final TextView tvOfficial;

    @NonNull
    public final TextView tvOrderCommitTip;

    /**
     * A view under tv_order_count that is not a ComPriceTextView fails its lookup in bind with a
     * ClassCastException rather than a missing-id error.
     */
    @NonNull
    public final ComPriceTextView tvOrderCount;

    @NonNull
    public final TextView tvOrderCountTip;

    @NonNull
    public final TextView tvOrderProductTip;

    @NonNull
    public final TextView tvOrderSerialTip;

    @NonNull
    public final TextView tvOrderTitle;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvProductImgSize;

    /**
     * Takes the root and the eighteen children in field order. Many parameters share the TextView
     * type, so a swapped pair would compile but put views in the wrong fields. Values are stored
     * unchecked.
     */
    public OfficialImCardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardLayout, @NonNull LinearLayout countLayout,
            @NonNull ImageView iconOfficial, @NonNull ShapeableImageView productImage1,
            @NonNull ShapeableImageView productImage2, @NonNull FrameLayout productImage3,
            @NonNull ShapeableImageView productImageMore, @NonNull LinearLayout productListImage,
            @NonNull TextView tvMsgTime, @NonNull TextView tvOfficial,
            @NonNull TextView tvOrderCommitTip, @NonNull ComPriceTextView tvOrderCount,
            @NonNull TextView tvOrderCountTip, @NonNull TextView tvOrderProductTip,
            @NonNull TextView tvOrderSerialTip, @NonNull TextView tvOrderTitle,
            @NonNull TextView tvOrderType, @NonNull TextView tvProductImgSize) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.countLayout = countLayout;
        this.iconOfficial = iconOfficial;
        this.productImage1 = productImage1;
        this.productImage2 = productImage2;
        this.productImage3 = productImage3;
        this.productImageMore = productImageMore;
        this.productListImage = productListImage;
        this.tvMsgTime = tvMsgTime;
        this.tvOfficial = tvOfficial;
        this.tvOrderCommitTip = tvOrderCommitTip;
        this.tvOrderCount = tvOrderCount;
        this.tvOrderCountTip = tvOrderCountTip;
        this.tvOrderProductTip = tvOrderProductTip;
        this.tvOrderSerialTip = tvOrderSerialTip;
        this.tvOrderTitle = tvOrderTitle;
        this.tvOrderType = tvOrderType;
        this.tvProductImgSize = tvProductImgSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, not card_layout.
        return rootView;
    }

    @NonNull
    public static OfficialImCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfficialImCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so LayoutInflater returns the inflated root and not the
        // parent. When attachToParent is true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.msg_item_official_im_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfficialImCardItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The eighteen lookups run in the order below. If, say, tv_order_count is absent, the
        // eleven ids before it have been found, the break leaves id at tv_order_count, and the six
        // ids after it are never tried.
        missingId: {
            id = R.id.card_layout;
            // Each local is typed to its field, so the found view is cast on assignment. A view of
            // the wrong class under an id therefore throws ClassCastException instead of reaching
            // the missing-id report.
            ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.count_layout;
            LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
            if (countLayout == null) {
                break missingId;
            }

            id = R.id.icon_official;
            ImageView iconOfficial = ViewBindings.findChildViewById(rootView, id);
            if (iconOfficial == null) {
                break missingId;
            }

            id = R.id.product_image1;
            ShapeableImageView productImage1 = ViewBindings.findChildViewById(rootView, id);
            if (productImage1 == null) {
                break missingId;
            }

            id = R.id.product_image2;
            ShapeableImageView productImage2 = ViewBindings.findChildViewById(rootView, id);
            if (productImage2 == null) {
                break missingId;
            }

            id = R.id.product_image3;
            FrameLayout productImage3 = ViewBindings.findChildViewById(rootView, id);
            if (productImage3 == null) {
                break missingId;
            }

            id = R.id.product_image_more;
            ShapeableImageView productImageMore = ViewBindings.findChildViewById(rootView, id);
            if (productImageMore == null) {
                break missingId;
            }

            id = R.id.product_list_image;
            LinearLayout productListImage = ViewBindings.findChildViewById(rootView, id);
            if (productListImage == null) {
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

            id = R.id.tv_order_commit_tip;
            TextView tvOrderCommitTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCommitTip == null) {
                break missingId;
            }

            id = R.id.tv_order_count;
            ComPriceTextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCount == null) {
                break missingId;
            }

            id = R.id.tv_order_count_tip;
            TextView tvOrderCountTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCountTip == null) {
                break missingId;
            }

            id = R.id.tv_order_product_tip;
            TextView tvOrderProductTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderProductTip == null) {
                break missingId;
            }

            id = R.id.tv_order_serial_tip;
            TextView tvOrderSerialTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSerialTip == null) {
                break missingId;
            }

            id = R.id.tv_order_title;
            TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_type;
            TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tv_product_img_size;
            TextView tvProductImgSize = ViewBindings.findChildViewById(rootView, id);
            if (tvProductImgSize == null) {
                break missingId;
            }

            // Built only after all eighteen lookups succeed. The cast of the root to
            // ConstraintLayout is the final check and throws ClassCastException for any other root
            // type.
            return new OfficialImCardItemBinding((ConstraintLayout) rootView, cardLayout,
                    countLayout, iconOfficial, productImage1, productImage2, productImage3,
                    productImageMore, productListImage, tvMsgTime, tvOfficial, tvOrderCommitTip,
                    tvOrderCount, tvOrderCountTip, tvOrderProductTip, tvOrderSerialTip,
                    tvOrderTitle, tvOrderType, tvProductImgSize);
        }
        // The id left by the failed lookup becomes its package:type/entry name, so the message
        // names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
