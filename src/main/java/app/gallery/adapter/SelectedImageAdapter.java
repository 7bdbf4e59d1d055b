/*
 * Shows the chosen media as a row of thumbnails and marks the one held in selectedBean. Each bind
 * compares its item with that field, and setSelectedBean rebinds every row, so the mark moves from
 * the old item to the new one in a single call.
 */
package app.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseViewHolder;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding2.GallerySelectedItemBinding;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.framework.extension.ImageViewExtKt;

public final class SelectedImageAdapter
extends BaseQuickAdapter<MediaFileBean, SelectedImageAdapter.SelectedImageViewHolder> {
    /**
     * Null means no item is marked; items are matched through the bean's equals method rather than
     * by position.
     */
    @Nullable
    public MediaFileBean selectedBean;

    public SelectedImageAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull SelectedImageViewHolder selectedImageViewHolder, int position, @Nullable MediaFileBean mediaFileBean) {
        GallerySelectedItemBinding gallerySelectedItemBinding = selectedImageViewHolder.getBinding();
        if (mediaFileBean != null) {
            ShapeableImageView shapeableImageView = gallerySelectedItemBinding.cover;
            ImageViewExtKt.loadImage(shapeableImageView, mediaFileBean.getPath(), com.brivinix.app.framework.R.drawable.ic_image_placeholder);
            View view = gallerySelectedItemBinding.selected;
            // Objects.equals handles a null selectedBean, so no row is marked until one is set.
            // For example, if the bean at position 2 equals selectedBean, only that row shows the
            // mark.
            boolean isSelected = Objects.equals(mediaFileBean, this.selectedBean);
            // Both are set because holders are recycled.
            view.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    @NotNull
    public SelectedImageViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        GallerySelectedItemBinding gallerySelectedItemBinding = GallerySelectedItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new SelectedImageViewHolder(gallerySelectedItemBinding);
    }

    /**
     * The position of the previously marked item is not tracked, so every row is rebound to clear
     * the old mark and show the new one.
     */
    public final void setSelectedBean(@NotNull MediaFileBean mediaFileBean) {
        this.selectedBean = mediaFileBean;
        this.notifyDataSetChanged();
    }

    /**
     * Holds the thumbnail binding so bind code reaches the cover and mark views directly.
     */
    public final class SelectedImageViewHolder
    extends BaseViewHolder {
        @NotNull
        public final GallerySelectedItemBinding binding;

        public SelectedImageViewHolder(@NotNull GallerySelectedItemBinding gallerySelectedItemBinding) {
            super(gallerySelectedItemBinding.getRoot());
            this.binding = gallerySelectedItemBinding;
        }

        @NotNull
        public final GallerySelectedItemBinding getBinding() {
            return this.binding;
        }
    }

}
