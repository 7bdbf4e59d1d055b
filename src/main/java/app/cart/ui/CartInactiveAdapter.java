/*
 * Shows cart products in list rows, each with its name after any tag images, its spec values
 * joined by "/", a rounded thumbnail and one of two warning texts. onCreateViewHolder inflates a
 * row binding and wraps it in a ViewHolder. onBindViewHolder fills that row from one
 * CartProductEntity and defers the image load to loadProductImage through safePost, so that the
 * sized image URL uses the view's laid-out width. A null item leaves the row as it was bound
 * before.
 */
package app.cart.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.framework.extension.ImageViewExtKt;
import app.framework.extension.ViewExtensionKt2;

import kotlin.collections.CollectionsKt;

import com.brivinix.app.cart.R;
import com.brivinix.app.common.business.cart.bean.CartProductEntity;
import com.brivinix.app.common.business.product.bean.Tag;
import com.brivinix.app.framework.utils.DensityUtils;
import com.brivinix.app.framework.utils.ImageSizeHelper;
import com.brivinix.app.framework.widget.textview.TagTextView;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.cart.binding.ItemCartInactiveProductBinding;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCartInactiveAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CartInactiveAdapter.kt\ncom/brivinix/app/cart/business/cart/ui/adapter/CartInactiveAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,46:1\n1603#2,9:47\n1855#2:56\n1856#2:58\n1612#2:59\n1#3:57\n*S KotlinDebug\n*F\n+ 1 CartInactiveAdapter.kt\ncom/brivinix/app/cart/business/cart/ui/adapter/CartInactiveAdapter\n*L\n24#1:47,9\n24#1:56\n24#1:58\n24#1:59\n24#1:57\n*E\n")
public final class CartInactiveAdapter extends BaseQuickAdapter<CartProductEntity, CartInactiveAdapter.ViewHolder> {

    /**
     * Keeps the inflated row binding so binding code reaches the row's views through fields
     * instead of lookups.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ItemCartInactiveProductBinding binding;

        /**
         * The holder's item view is the binding's root, so the binding and the row RecyclerView
         * recycles are the same views.
         */
        public ViewHolder(@NotNull ItemCartInactiveProductBinding itemCartInactiveProductBinding) {
            super(itemCartInactiveProductBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemCartInactiveProductBinding, "binding");
            this.binding = itemCartInactiveProductBinding;
        }

        @NotNull
        public final ItemCartInactiveProductBinding getBinding() {
            return this.binding;
        }
    }

    public CartInactiveAdapter() {
        super();
    }

    /**
     * Static and taking the entity and holder explicitly because it runs later from the posted
     * lambda; it asks ImageSizeHelper for a URL matched to the image view's current pixel width
     * and loads it with 8dp corners converted to pixels.
     */
    public static final void loadProductImage(CartProductEntity cartProductEntity, ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(cartProductEntity, "$this_apply");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        String shoppingCartUrl = ImageSizeHelper.INSTANCE.getShoppingCartUrl(cartProductEntity.getSkuImage(), viewHolder.getBinding().ivProduct.getWidth());
        // When no URL comes back nothing is loaded, so a recycled row keeps whatever image it
        // showed before.
        if (shoppingCartUrl != null) {
            AppCompatImageView appCompatImageView = viewHolder.getBinding().ivProduct;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivProduct");
            ImageViewExtKt.loadRoundedImage(appCompatImageView, shoppingCartUrl, DensityUtils.dpToPx(8.0f));
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int position, @Nullable CartProductEntity cartProductEntity) {
        ArrayList tagImages;
        String specText;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (cartProductEntity != null) {
            TagTextView tagTextView = viewHolder.getBinding().ttvProductName;
            List<Tag> tagList = cartProductEntity.getTagList();
            // Tags without an image are dropped, so tags [a, null, b] give [a, b]; a null tag list
            // passes null, not an empty list, to setContent.
            if (tagList != null) {
                ArrayList images = new ArrayList();
                Iterator<Tag> it = tagList.iterator();
                while (it.hasNext()) {
                    String tagImg = ((Tag) it.next()).getTagImg();
                    if (tagImg != null) {
                        images.add(tagImg);
                    }
                }
                tagImages = images;
            } else {
                tagImages = null;
            }
            tagTextView.setContent(tagImages, cartProductEntity.getProductName());
            TextView textView = viewHolder.getBinding().tvSku;
            List<String> skuSpecValues = cartProductEntity.getSkuSpecValues();
            if (skuSpecValues != null) {
                // Joins with "/" and no prefix or postfix; a limit of -1 means no truncation, so
                // "..." is never appended, and ["Red", "XL"] becomes "Red/XL".
                specText = CollectionsKt.joinToString(skuSpecValues, "/", "", "", -1, "...", null);
            } else {
                // A null spec list sets null text, clearing any text left from a recycled row.
                specText = null;
            }
            textView.setText(specText);
            AppCompatImageView appCompatImageView = viewHolder.getBinding().ivProduct;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivProduct");
            // Reading ivProduct's width during binding can give 0 before layout, so the load is
            // queued on the view to run after it has been measured.
            ViewExtensionKt2.safePost(appCompatImageView, () -> loadProductImage(cartProductEntity, viewHolder));
            // Only a canDeliver of exactly "0" selects warn3; any other value, including null,
            // selects warn2.
            viewHolder.getBinding().tvTips.setText(Intrinsics.areEqual(cartProductEntity.getCanDeliver(), "0") ? R.string.cart_inactive_warn3 : R.string.cart_inactive_warn2);
        }
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates against the parent for correct layout params but with attachToRoot false,
        // because RecyclerView attaches the row itself.
        ItemCartInactiveProductBinding inflate = ItemCartInactiveProductBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder(inflate);
    }
}
