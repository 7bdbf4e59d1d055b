/*
 * Shows an order's SKU thumbnails in a quick-adapter list. Each row holder inflates its own
 * binding. Binding a row either puts a shimmer on the image while hideImages is set, or clears the
 * shimmer, loads a resized image URL with a placeholder and shows an activity tag image when one
 * is present.
 */
package app.account.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivinix.app.common.business.order.bean.OrderSkuBean;
import com.brivinix.app.framework.utils.ImageSizeHelper;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.account.binding.OrderSkuItemBinding;

import app.framework.extension.ImageViewExtKt;
import app.framework.extension.ViewExtensionKt2;

import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nOrderSkuAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OrderSkuAdapter.kt\ncom/brivinix/app/account/ui/order/OrderSkuAdapter\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,50:1\n256#2,2:51\n*S KotlinDebug\n*F\n+ 1 OrderSkuAdapter.kt\ncom/brivinix/app/account/ui/order/OrderSkuAdapter\n*L\n28#1:51,2\n*E\n")
public final class OrderSkuAdapter extends BaseQuickAdapter<OrderSkuBean, OrderSkuViewHolder> {
    /**
     * Read only at bind time: setting it does not rebind rows, so the caller must notify the
     * adapter for visible rows to change.
     */
    public boolean hideImages;

    public final boolean getHideImages() {
        return this.hideImages;
    }

    public final void setHideImages(boolean hideImages) {
        this.hideImages = hideImages;
    }

    public OrderSkuAdapter() {
        // Default-argument constructor of the base adapter (items left at their default).
        super();
    }

    @Override
    @NotNull
    public OrderSkuViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // Mask 2 makes the holder inflate its binding from the parent, so the null binding
        // argument is never used.
        return new OrderSkuViewHolder(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(@NotNull OrderSkuViewHolder holder, int position, @Nullable OrderSkuBean item) {
        if (item == null) {
            return;
        }
        // The early return leaves the tag image and its visibility as this recycled row last had
        // them.
        if (this.hideImages) {
            ImageView imageView = holder.getBinding().skuImage;
            ViewExtensionKt2.showShimmer(imageView);
            return;
        }
        OrderSkuItemBinding binding = holder.getBinding();
        ImageView imageView = binding.skuImage;
        // Clears any shimmer left on this recycled row by an earlier hidden bind before the image
        // loads.
        ViewExtensionKt2.removeShimmer(imageView);
        String image = item.getImage();
        String orderListSkuUrl;
        // A missing image and a null resized URL both fall back to an empty string, which goes to
        // loadImage together with the placeholder drawable.
        if (image == null || (orderListSkuUrl = ImageSizeHelper.INSTANCE.getOrderListSkuUrl(image)) == null) {
            orderListSkuUrl = "";
        }
        ImageViewExtKt.loadImage(binding.skuImage, orderListSkuUrl, com.brivinix.app.framework.R.drawable.ic_image_placeholder);
        View productImgTag = binding.productTagImage;
        CharSequence activityTagImage = item.getActivityTagImage();
        // The tag shows only when its image is non-empty.
        productImgTag.setVisibility(activityTagImage != null && activityTagImage.length() > 0 ? View.VISIBLE : View.GONE);
        ImageViewExtKt.loadImage(binding.productTagImage, item.getActivityTagImage(), com.brivinix.app.framework.R.drawable.ic_image_placeholder);
    }
}
