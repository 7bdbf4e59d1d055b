/*
 * Receives an icon loaded by Glide and shows it as a fixed square to the left of a category label.
 * Each instance is tied to the one row binding it was created for when the load started.
 */
package category;

import app.discovery.binding.DiscoverySecondCategoryBinding;

import android.graphics.drawable.Drawable;

import com.brivinix.app.framework.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 将加载到的图标缩放为 14dp 并设为标签左侧 drawable
 */
public final class IconTarget extends CustomTarget<Drawable> {

    public IconTarget(CategoryMultiTypeAdapter adapter, DiscoverySecondCategoryBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onResourceReady(@NotNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        int size = adapter.getContext().getResources().getDimensionPixelSize(R.dimen.dp_14);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set first, with
        // both sides equal to the dp_14 dimension in pixels.
        resource.setBounds(0, 0, size, size);
        binding.tvLabel.setCompoundDrawables(resource, null, null, null);
    }

    /**
     * Leaves the label and its current drawable untouched when the request is cleared.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    public final CategoryMultiTypeAdapter adapter;
    public final DiscoverySecondCategoryBinding binding;
}
