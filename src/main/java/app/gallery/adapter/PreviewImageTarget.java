/*
 * A Glide target for the preview photo view that also drives the item's loading indicator through
 * the shared binding. Glide calls onLoadStarted when a request begins, then onResourceReady on
 * success or onLoadFailed on failure. The drawable is put into the photo view explicitly on
 * success, and a placeholder on failure.
 */
package app.gallery.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.brivinix.app.common.widget.CatchPhotoView;
import com.brivinix.app.framework.R;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import app.binding2.PickerPreviewImageBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreviewImageTarget
extends ImageViewTarget<Drawable> {
    /**
     * The image binding of the item being loaded, used to reach the photo view and the loading
     * view.
     */
    public final PickerPreviewImageBinding binding;

    public PreviewImageTarget(PickerPreviewImageBinding pickerPreviewImageBinding, CatchPhotoView photoView) {
        super(photoView);
        this.binding = pickerPreviewImageBinding;
    }

    @Override
    public void onResourceReady(@NotNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        super.onResourceReady(drawable, transition);
        // The setResource override below does not put the drawable into the view, so it is set
        // here directly.
        this.binding.photo.setImageDrawable(drawable);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        super.onLoadFailed(drawable);
        // The placeholder replaces any error drawable passed in, so a failed load always shows the
        // same image.
        this.binding.photo.setImageResource(R.drawable.ic_image_placeholder);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
        // The super call runs first because Glide's ImageViewTarget clears the resource there
        // through setResource, which hides the indicator; showing it afterwards keeps it visible
        // while loading.
        super.onLoadStarted(drawable);
        View view = this.binding.loading;
        view.setVisibility(View.VISIBLE);
    }

    // Any resource being set ends the loading state.
    @Override
    public void setResource(@Nullable Drawable drawable) {
        View view = this.binding.loading;
        view.setVisibility(View.GONE);
    }
}
