/*
 * Fills a picker grid with media files, each cell showing a cover, a duration label for videos and
 * a selection badge. The badge comes from the shared GalleryPicker instance: a selected item shows
 * its 1-based position in the picker's selection list on a red circle, and an unselected item
 * shows an empty dark circle. A full bind sets all three parts. A bind that carries payloads only
 * redraws the badge, so a change in selection can refresh cells without reloading their covers.
 */
package app.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import base.BaseViewHolder;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;
import com.brivinix.app.common.utils.TimeUtils;
import com.brivinix.app.framework.R;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.binding2.MediaPickerItemBinding;

import gallery.GalleryPicker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.framework.extension.ImageViewExtKt;

public final class MediaPickerAdapter
extends BaseQuickAdapter<MediaFileBean, MediaPickerAdapter.MediaPickerViewHolder> {
    public MediaPickerAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull MediaPickerViewHolder mediaPickerViewHolder, int position, @Nullable MediaFileBean mediaFileBean) {
        MediaPickerItemBinding mediaPickerItemBinding = mediaPickerViewHolder.getBinding();
        if (mediaFileBean != null) {
            AppCompatImageView appCompatImageView = mediaPickerItemBinding.ivCover;
            ImageViewExtKt.loadImage(appCompatImageView, mediaFileBean.getPath(), com.brivinix.app.framework.R.drawable.ic_image_placeholder);
            // Visibility is set in both branches because holders are recycled, and a cell that
            // earlier showed a video would otherwise keep its duration label.
            if (mediaFileBean.isVideo()) {
                View view = mediaPickerItemBinding.tvDuration;
                view.setVisibility(View.VISIBLE);
                // The duration is taken from the bean and turned into display text by TimeUtils.
                mediaPickerItemBinding.tvDuration.setText(TimeUtils.INSTANCE.formatDuration(mediaFileBean.getDuration()));
            } else {
                View view = mediaPickerItemBinding.tvDuration;
                view.setVisibility(View.GONE);
            }
            this.bindSelectionState(mediaPickerItemBinding, mediaFileBean);
        }
    }

    /**
     * This is the partial-update path; it does not read the payload contents and only refreshes
     * the selection badge, leaving the cover and duration as already bound.
     */
    @Override
    public void onBindViewHolder(@NotNull MediaPickerViewHolder mediaPickerViewHolder, int position, @Nullable MediaFileBean mediaFileBean, @NotNull List<?> payloads) {
        MediaPickerItemBinding mediaPickerItemBinding = mediaPickerViewHolder.getBinding();
        if (mediaFileBean != null) {
            this.bindSelectionState(mediaPickerItemBinding, mediaFileBean);
        }
    }

    @Override
    @NotNull
    public MediaPickerViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        MediaPickerItemBinding mediaPickerItemBinding = MediaPickerItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new MediaPickerViewHolder(mediaPickerItemBinding);
    }

    /**
     * Selection state is read from GalleryPicker at every bind rather than stored in the adapter.
     * For example, if the item is third in the selection list, indexOf returns 2 and the badge
     * reads "3". Since the number comes from list position, removing an earlier selection changes
     * the numbers of later items, and these only show once those cells are bound again.
     */
    public final void bindSelectionState(MediaPickerItemBinding mediaPickerItemBinding, MediaFileBean mediaFileBean) {
        GalleryPicker.Companion companion = GalleryPicker.Companion;
        if (companion.getInstance().isSelected(mediaFileBean)) {
            mediaPickerItemBinding.tvSelected.setText(String.valueOf(companion.getInstance().getSelected().indexOf(mediaFileBean) + 1));
            mediaPickerItemBinding.tvSelected.setBackgroundResource(R.drawable.shape_circle_red_border_white_1d5);
        } else {
            // Clearing the text is needed so a recycled cell does not keep another item's number.
            mediaPickerItemBinding.tvSelected.setText("");
            mediaPickerItemBinding.tvSelected.setBackgroundResource(R.drawable.shape_circle_black30_border_white_1d5);
        }
    }

    /**
     * Holds the grid cell binding so both bind paths reach the cover, duration and badge views.
     */
    public final class MediaPickerViewHolder
    extends BaseViewHolder {
        @NotNull
        public final MediaPickerItemBinding binding;

        public MediaPickerViewHolder(@NotNull MediaPickerItemBinding mediaPickerItemBinding) {
            super(mediaPickerItemBinding.getRoot());
            this.binding = mediaPickerItemBinding;
        }

        @NotNull
        public final MediaPickerItemBinding getBinding() {
            return this.binding;
        }
    }

}
