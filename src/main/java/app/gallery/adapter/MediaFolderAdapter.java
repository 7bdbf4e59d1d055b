/*
 * Binds one row per media folder, showing the folder name, a cover image and the number of files
 * in the folder. Rows are inflated from the folder item layout in onCreateViewHolder, and the
 * holder keeps the binding so onBindViewHolder can set each view directly.
 */
package app.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import base.BaseViewHolder;

import com.brivinix.app.common.business.gallery.bean.MediaFolderBean;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.binding2.MediaFoldItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.framework.extension.ImageViewExtKt;

public final class MediaFolderAdapter
extends BaseQuickAdapter<MediaFolderBean, MediaFolderAdapter.FolderViewHolder> {
    public MediaFolderAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull FolderViewHolder folderViewHolder, int position, @Nullable MediaFolderBean mediaFolderBean) {
        MediaFoldItemBinding mediaFoldItemBinding = folderViewHolder.getBinding();
        // A null item leaves the recycled row showing whatever it held before.
        if (mediaFolderBean != null) {
            mediaFoldItemBinding.foldName.setText(mediaFolderBean.getFolderName());
            AppCompatImageView appCompatImageView = mediaFoldItemBinding.cover;
            // The placeholder drawable is passed along as the fallback image for the cover.
            ImageViewExtKt.loadImage(appCompatImageView, mediaFolderBean.getFolderCover(), com.brivinix.app.framework.R.drawable.ic_image_placeholder);
            // The count is the size of the folder's file list, so a folder with 12 files shows
            // "12" and an empty one shows "0".
            mediaFoldItemBinding.count.setText(String.valueOf(mediaFolderBean.getMediaFileList().size()));
        }
    }

    @Override
    @NotNull
    public FolderViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        MediaFoldItemBinding mediaFoldItemBinding = MediaFoldItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new FolderViewHolder(mediaFoldItemBinding);
    }

    /**
     * Holds the row binding so bind code reaches the name, cover and count views without any
     * lookups.
     */
    public final class FolderViewHolder
    extends BaseViewHolder {
        @NotNull
        public final MediaFoldItemBinding binding;

        public FolderViewHolder(@NotNull MediaFoldItemBinding mediaFoldItemBinding) {
            super(mediaFoldItemBinding.getRoot());
            this.binding = mediaFoldItemBinding;
        }

        @NotNull
        public final MediaFoldItemBinding getBinding() {
            return this.binding;
        }
    }

}
