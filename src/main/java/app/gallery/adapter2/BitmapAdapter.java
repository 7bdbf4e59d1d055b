/*
 * Shows a list of Bitmap frames, one image per row, on top of BaseQuickAdapter. onCreateViewHolder
 * inflates the frame layout into a holder that keeps its binding, and onBindViewHolder pushes the
 * row's bitmap into the root image view.
 */
package app.gallery.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.CommonItemVideoFrameBinding;

import base.BaseViewHolder;

public final class BitmapAdapter extends BaseQuickAdapter<Bitmap, BitmapAdapter.BitmapViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull BitmapViewHolder holder, int position, @Nullable Bitmap item) {
        // The root view itself is the image view. A null item is passed straight on, which clears
        // whatever image a recycled row was showing.
        holder.getBinding().getRoot().setImageBitmap(item);
    }

    @NonNull
    @Override
    public BitmapViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params resolve against it.
        CommonItemVideoFrameBinding binding = CommonItemVideoFrameBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BitmapViewHolder(binding);
    }

    public final class BitmapViewHolder extends BaseViewHolder {
        @NonNull
        public final CommonItemVideoFrameBinding binding;

        public BitmapViewHolder(@NonNull CommonItemVideoFrameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NonNull
        public final CommonItemVideoFrameBinding getBinding() {
            return binding;
        }
    }
}
