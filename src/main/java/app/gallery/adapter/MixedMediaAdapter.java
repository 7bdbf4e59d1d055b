/*
 * Shows a list of mixed objects in which each MediaFileBean becomes a media thumbnail and every
 * other element becomes an add entry. viewTypeOf picks the layout by type, returning 1 for a bean
 * and 0 for anything else. The constructor registers one listener for each of these two values.
 * Media rows load the bean's URI as a cover and show a play icon only for videos; add rows bind no
 * data, so their look comes entirely from the add item layout.
 */
package app.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseViewHolder;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding2.AddMediaItemBinding;
import app.binding2.MediaAddedItemBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.framework.extension.ImageViewExtKt;

public final class MixedMediaAdapter
extends BaseMultiItemAdapter<Object> {
    public MixedMediaAdapter() {
        super();
        // Type 0 is any element that is not a MediaFileBean, including null, because instanceof is
        // false for null.
        this.addItemType(0, new BaseMultiItemAdapter.OnMultiItemAdapterListener<Object, EmptyViewHolder>(){

            @Override
            @NotNull
            public EmptyViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
                AddMediaItemBinding addMediaItemBinding = AddMediaItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                return new EmptyViewHolder(addMediaItemBinding);
            }

            @Override
            public void onBind(@NotNull EmptyViewHolder holder, int position, @Nullable Object object) {
                // Only the binding is read; the element itself is ignored, so any object can serve
                // as the add entry.
                holder.getBinding();
            }
        });
        // Type 1 is chosen only for MediaFileBean elements, so these rows always get a bean.
        this.addItemType(1, new BaseMultiItemAdapter.OnMultiItemAdapterListener<Object, MediaItemViewHolder>(){

            @Override
            @NotNull
            public MediaItemViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
                MediaAddedItemBinding mediaAddedItemBinding = MediaAddedItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                return new MediaItemViewHolder(mediaAddedItemBinding);
            }

            @Override
            public void onBind(@NotNull MediaItemViewHolder holder, int position, @Nullable Object object) {
                MediaAddedItemBinding binding = holder.getBinding();
                // The same instanceof check as viewTypeOf, so the cast cannot fail; a null item
                // skips binding.
                MediaFileBean mediaFileBean = object instanceof MediaFileBean ? (MediaFileBean)object : null;
                if (mediaFileBean != null) {
                    ShapeableImageView shapeableImageView = binding.cover;
                    // The URI is converted to a string before loading, with the placeholder
                    // drawable as the fallback image.
                    ImageViewExtKt.loadImage(shapeableImageView, mediaFileBean.getUri().toString(), com.brivinix.app.framework.R.drawable.ic_image_placeholder);
                    View view = binding.play;
                    // Set both ways so a recycled row that showed a video does not keep its play
                    // icon for an image.
                    view.setVisibility(mediaFileBean.isVideo() ? View.VISIBLE : View.GONE);
                }
            }
        });
        this.onItemViewType(MixedMediaAdapter::viewTypeOf);
    }

    /**
     * Example: for a list of a bean, a bean and a string, positions 0 and 1 give 1 and position 2
     * gives 0.
     */
    public static final int viewTypeOf(int position, List list) {
        return list.get(position) instanceof MediaFileBean ? 1 : 0;
    }

    /**
     * Holds the add item binding, which its bind reads without setting any views.
     */
    public final class EmptyViewHolder
    extends BaseViewHolder {
        @NotNull
        public final AddMediaItemBinding binding;

        public EmptyViewHolder(@NotNull AddMediaItemBinding addMediaItemBinding) {
            super(addMediaItemBinding.getRoot());
            this.binding = addMediaItemBinding;
        }

        @NotNull
        public final AddMediaItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Holds the media row binding so bind code reaches the cover and play views directly.
     */
    public final class MediaItemViewHolder
    extends BaseViewHolder {
        @NotNull
        public final MediaAddedItemBinding binding;

        public MediaItemViewHolder(@NotNull MediaAddedItemBinding mediaAddedItemBinding) {
            super(mediaAddedItemBinding.getRoot());
            this.binding = mediaAddedItemBinding;
        }

        @NotNull
        public final MediaAddedItemBinding getBinding() {
            return this.binding;
        }
    }

}
