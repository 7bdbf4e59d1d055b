/*
 * Bottom dialog that shows an order remark's text and its images in a four-column grid. initView
 * shows either a placeholder in hint color when the text is blank, or the text in black. It then
 * sets up the image list, and tapping an image opens the gallery with the whole list. ImageAdapter
 * sizes each cell from the grid's measured width, which is why both branches defer their work with
 * post. The close icon dismisses the dialog through a DebouncedClickListener.
 */
package app.cart.coin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.binding.DialogRemarkDisplayBinding;
import app.framework.extension.KotlinExtendUtils;
import app.framework.extension.ImageViewExtKt;
import app.framework.extension.ResourceUtilsKt;

import com.brivinix.app.cart.R;
import com.brivinix.app.common.media.gallery.bean.GalleryBean;
import com.brivinix.app.framework.utils.DensityUtils;
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment;
import com.chad.library.adapter4.BaseQuickAdapter;

import com.brivinix.app.common.utils.ResourceUtils;

import base.BaseViewHolder;

import media.MediaType;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.SourceDebugExtension;

import router.Router2;

@SourceDebugExtension("SMAP\nRemarkDisplayDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemarkDisplayDialog.kt\ncom/brivinix/app/cart/business/order/ui/dialog/RemarkDisplayDialog\n+ 2 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,99:1\n47#2,12:100\n1855#3,2:112\n*S KotlinDebug\n*F\n+ 1 RemarkDisplayDialog.kt\ncom/brivinix/app/cart/business/order/ui/dialog/RemarkDisplayDialog\n*L\n75#1:100,12\n56#1:112,2\n*E\n")
public final class RemarkDisplayDialog extends BaseBottomDialogFragment<DialogRemarkDisplayBinding> {
    /**
     * May be blank; text that is empty or only whitespace shows the placeholder string instead.
     */
    @NotNull
    public final String text;
    /**
     * Image URLs, one grid cell each; their order is also the gallery order, so a tapped position
     * maps straight to a gallery index.
     */
    @NotNull
    public final List<String> images;

    public RemarkDisplayDialog(@NotNull String text, @NotNull List<String> images) {
        super();
        this.text = text;
        this.images = images;
    }

    @Override
    @NotNull
    public DialogRemarkDisplayBinding getBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup group) {
        // Inflated with attachToParent false, so the binding's root is not added to group here.
        return DialogRemarkDisplayBinding.inflate(inflater, group, false);
    }

    @Override
    public void initView(@NotNull DialogRemarkDisplayBinding binding) {
        // isBlank also treats whitespace-only text such as "   " as empty.
        if (StringsKt.isBlank(text)) {
            binding.tvContent.setText(ResourceUtilsKt.getStringRes$default(R.string.cart_order_confirm_remark_display_empty_text, null, 1, null));
            binding.tvContent.setTextColor(ResourceUtils.getColor(requireContext(), com.brivinix.app.framework.R.color.color_text_hint));
        } else {
            binding.tvContent.setTextColor(ResourceUtils.getColor(requireContext(), com.brivinix.app.framework.R.color.black));
            binding.tvContent.setText(text);
        }
        if (images.isEmpty()) {
            // With no images the grid gets no adapter and stays as a full-width, 82dp-tall empty
            // area; post applies the size after the view's current layout pass.
            binding.rvImg.post(() -> {
                ViewGroup.LayoutParams layoutParams = binding.rvImg.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = DensityUtils.dpToPx(82.0F);
                binding.rvImg.setLayoutParams(layoutParams);
            });
        } else {
            // The column count of 4 must match the divisor used for the cell size in
            // onCreateViewHolder.
            binding.rvImg.setLayoutManager(new GridLayoutManager(requireContext(), 4));
            // The adapter is attached inside post so that rvImg already has a measured width
            // when onCreateViewHolder sizes the cells. Attached earlier, the width could be 0.
            binding.rvImg.post(() -> {
                RecyclerView recyclerView = binding.rvImg;
                ImageAdapter adapter = new ImageAdapter();
                // The adapter receives the dialog's own images list as its items.
                adapter.submitList(images);
                // Opens the gallery with all images, starting at the tapped one
                adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                    // Builds one GalleryBean per URL from the adapter's items, so the gallery gets
                    // every image, not only the tapped one.
                    ArrayList<GalleryBean> list = new ArrayList<>();
                    for (String url : adapter.getItems()) {
                        list.add(new GalleryBean(MediaType.IMAGE.getType(), url, null, null, null, null));
                    }
                    // The gallery route reads the list under "extra_list" and the starting index
                    // under "extra_position".
                    Router2.build("/common/gallery")
                            .withSerializable("extra_list", list)
                            .withInt("extra_position", position)
                            .navigation();
                });
                recyclerView.setAdapter(adapter);
            });
        }
        View closeView = binding.ivClose;
        // closeView serves both as the click target and as the key for the per-view last-click
        // time.
        closeView.setOnClickListener(new DebouncedClickListener(closeView, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL, this));
    }

    /**
     * Inner class, not static, because onCreateViewHolder reads the enclosing dialog's binding to
     * get the grid width.
     */
    public final class ImageAdapter extends BaseQuickAdapter<String, RemarkDisplayDialog.ImageAdapter.ImageViewHolder> {
        public ImageAdapter() {
            super();
        }

        @Override
        public void onBindViewHolder(@NotNull ImageViewHolder holder, int position, @Nullable String item) {
            // Null items are skipped; any other URL loads into the cell with 8dp rounded corners.
            if (item != null) {
                ImageViewExtKt.loadRoundedImage(holder.getImageView(), item, DensityUtils.dpToPx(8.0F));
            }
        }

        @Override
        @NotNull
        public ImageViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(context);
            // Square cells: four columns separated by three 8dp gaps
            int size = (RemarkDisplayDialog.this.getMBinding().rvImg.getWidth() - DensityUtils.dpToPx(8.0F) * 3) / 4;
            view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            return new ImageViewHolder(view);
        }

        /**
         * Keeps a typed reference to the cell's ImageView so binding needs no cast or lookup.
         */
        public final class ImageViewHolder extends BaseViewHolder {
            @NotNull
            public final ImageView imageView;

            public ImageViewHolder(@NotNull ImageView iv) {
                super(iv);
                imageView = iv;
            }

            @NotNull
            public final ImageView getImageView() {
                return imageView;
            }
        }
    }
}
