/*
 * Shows media files as full previews with two layouts: images are loaded with Glide into a
 * tappable photo view, and videos get a separate layout that binds no item data. The constructor
 * registers one listener per view type, and viewTypeOf routes each position to one of them by
 * checking whether the item is a video. Image loading goes through PreviewImageTarget, which
 * shares the item's binding so it can toggle the loading indicator and swap in a placeholder on
 * failure. A tap on the photo is turned into a click on the item root, so a click listener set on
 * the row also fires when the photo is tapped.
 */
package app.gallery.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import base.BaseViewHolder;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;
import com.brivinix.app.common.widget.CatchPhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.binding2.GalleryPreviewVideoBinding;
import app.binding2.PickerPreviewImageBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GalleryPreviewAdapter
extends BaseMultiItemAdapter<MediaFileBean> {
    /**
     * The two types registered here are 0 and 1, the only values viewTypeOf can return, so every
     * position finds a listener.
     */
    public GalleryPreviewAdapter() {
        super();
        // Type 0 is for non-video items and uses the picker preview image layout.
        this.addItemType(0, new BaseMultiItemAdapter.OnMultiItemAdapterListener<MediaFileBean, PreviewImageViewHolder>(){

            @Override
            public void onBind(@NotNull PreviewImageViewHolder previewImageViewHolder, int position, @Nullable MediaFileBean mediaFileBean) {
                PickerPreviewImageBinding pickerPreviewImageBinding = previewImageViewHolder.getBinding();
                BaseQuickAdapter<MediaFileBean, ?> adapter = GalleryPreviewAdapter.this;
                // A null item leaves the holder as it was, with no image request and no tap
                // listener set.
                if (mediaFileBean != null) {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(adapter.getContext()).load(mediaFileBean.getUri());
                    CatchPhotoView catchPhotoView = pickerPreviewImageBinding.photo;
                    // Glide loads asynchronously; the target receives the binding so its callbacks
                    // can reach the loading view and the photo view of this same item.
                    requestBuilder.into(new PreviewImageTarget(pickerPreviewImageBinding, catchPhotoView));
                    // Setting the listener on each bind replaces any earlier one, so a recycled
                    // holder forwards taps only once.
                    pickerPreviewImageBinding.photo.setOnPhotoTapListener((view, x, y) -> onPhotoTap(pickerPreviewImageBinding, view, x, y));
                }
            }

            @Override
            @NotNull
            public PreviewImageViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
                PickerPreviewImageBinding pickerPreviewImageBinding = PickerPreviewImageBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                return new PreviewImageViewHolder(pickerPreviewImageBinding);
            }

            // Tapping the photo is forwarded as a click on the item root.
            public static final void onPhotoTap(PickerPreviewImageBinding binding, ImageView view, float x, float y) {
                binding.getRoot().performClick();
            }
        });
        // Type 1 is for videos; its bind only reads the binding and sets nothing, so the row shows
        // whatever the video layout declares.
        this.addItemType(1, new BaseMultiItemAdapter.OnMultiItemAdapterListener<MediaFileBean, PreviewPlaceholderViewHolder>(){

            @Override
            public void onBind(@NotNull PreviewPlaceholderViewHolder previewPlaceholderViewHolder, int position, @Nullable MediaFileBean mediaFileBean) {
                previewPlaceholderViewHolder.getBinding();
            }

            @Override
            @NotNull
            public PreviewPlaceholderViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
                GalleryPreviewVideoBinding galleryPreviewVideoBinding = GalleryPreviewVideoBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                return new PreviewPlaceholderViewHolder(galleryPreviewVideoBinding);
            }
        });
        // The lookup receives the current list on each call, so the type always follows the item
        // at that position.
        this.onItemViewType(GalleryPreviewAdapter::viewTypeOf);
    }

    /**
     * Casts each element to MediaFileBean, so the list must hold only beans. For example, with a
     * list of an image followed by a video, position 0 gives 0 and position 1 gives 1. A null
     * element would throw here.
     */
    public static final int viewTypeOf(int position, List list) {
        return ((MediaFileBean)list.get(position)).isVideo() ? 1 : 0;
    }

    /**
     * Keeps the inflated video binding so bind code can reach its views directly.
     */
    public final class PreviewPlaceholderViewHolder
    extends BaseViewHolder {
        @NotNull
        public final GalleryPreviewVideoBinding binding;

        public PreviewPlaceholderViewHolder(@NotNull GalleryPreviewVideoBinding galleryPreviewVideoBinding) {
            super(galleryPreviewVideoBinding.getRoot());
            this.binding = galleryPreviewVideoBinding;
        }

        @NotNull
        public final GalleryPreviewVideoBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Keeps the inflated image binding; onBind reads its photo view, and PreviewImageTarget reads
     * its photo and loading views.
     */
    public final class PreviewImageViewHolder
    extends BaseViewHolder {
        @NotNull
        public final PickerPreviewImageBinding binding;

        public PreviewImageViewHolder(@NotNull PickerPreviewImageBinding pickerPreviewImageBinding) {
            super(pickerPreviewImageBinding.getRoot());
            this.binding = pickerPreviewImageBinding;
        }

        @NotNull
        public final PickerPreviewImageBinding getBinding() {
            return this.binding;
        }
    }

}
