/*
 * Wraps the item_order_sku layout, a CardView holding an SKU image and a product tag image, with
 * typed fields. inflate creates the view and passes it to bind. bind resolves imgSku and then
 * product_img_tag, and either builds the holder or throws a NullPointerException naming the first
 * absent id.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.brivinix.app.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderSkuItemBinding implements ViewBinding {
    /**
     * Unlike the other holders in this package, this field is named rootView rather than root.
     * getRoot returns it.
     */
    @androidx.annotation.NonNull
    public final CardView rootView;

    @androidx.annotation.NonNull
    public final ImageView skuImage;

    @androidx.annotation.NonNull
    public final ImageView productTagImage;

    public OrderSkuItemBinding(
            @androidx.annotation.NonNull CardView rootView,
            @androidx.annotation.NonNull ImageView skuImage,
            @androidx.annotation.NonNull ImageView productTagImage) {
        this.rootView = rootView;
        this.skuImage = skuImage;
        this.productTagImage = productTagImage;
    }

    @androidx.annotation.NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static OrderSkuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses no parent, so the card is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static OrderSkuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the card itself comes back. Attachment, when
        // requested, goes through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_order_sku, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static OrderSkuItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imgSku;
            // Searches only beneath rootView. If the root is not a ViewGroup, every lookup returns
            // null and imgSku is the id reported.
            ImageView skuImage = ViewBindings.findChildViewById(rootView, id);
            if (skuImage == null) {
                break missingId;
            }

            id = R.id.product_img_tag;
            ImageView productTagImage = ViewBindings.findChildViewById(rootView, id);
            if (productTagImage == null) {
                break missingId;
            }

            // Both images were found. A root that is not a CardView still throws
            // ClassCastException here.
            return new OrderSkuItemBinding((CardView) rootView, skuImage, productTagImage);
        }
        // Example: if only the tag image is absent, id stays R.id.product_img_tag, and the message
        // ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
