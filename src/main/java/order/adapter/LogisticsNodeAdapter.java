/*
 * Binds logistics tracking nodes as a vertical timeline. Position sets the connector lines: the
 * first row has no top line, the last row has no bottom line, and middle rows have both. The first
 * row is coloured red and may offer a tap that opens the signed photo through
 * PictureClickListener. Other rows are grey and show no photo link. When a node has both a
 * mail-number title and a number, the title text becomes a span whose number part opens a link
 * through LinkClickAction; otherwise the plain title is shown.
 */
package order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.brivinix.app.common.business.order.bean.OrderLogisticsNodeBean;
import com.brivinix.app.common.utils.TimeUtils;
import com.brivinix.app.framework.R;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.cart.binding.LogisticNodeItemBinding;

import app.framework.extension.ClickableTextSpan;
import app.framework.extension.ImageViewExtKt;
import app.framework.extension.KotlinExtendUtils;

import base.BaseViewHolder;

import kotlin.Unit;

import com.brivinix.app.common.utils.ResourceUtils;

public final class LogisticsNodeAdapter extends BaseQuickAdapter<OrderLogisticsNodeBean, LogisticsNodeAdapter.ViewHolder> {
    public LogisticsNodeAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int position, @Nullable OrderLogisticsNodeBean orderLogisticsNodeBean) {
        boolean noPhoto;
        LogisticNodeItemBinding binding = viewHolder.getBinding();
        // Position 0 is checked first, so in a one-item list the single row has no top line but
        // keeps its bottom line.
        if (position == 0) {
            binding.topLine.setVisibility(View.GONE);
            binding.topSpace.setVisibility(View.GONE);
            binding.bottomLine.setVisibility(View.VISIBLE);
            binding.bottomSpace.setVisibility(View.VISIBLE);
        } else if (position == getItemCount() - 1) {
            binding.topLine.setVisibility(View.VISIBLE);
            binding.topSpace.setVisibility(View.VISIBLE);
            binding.bottomLine.setVisibility(View.GONE);
            binding.bottomSpace.setVisibility(View.GONE);
        } else {
            binding.topLine.setVisibility(View.VISIBLE);
            binding.topSpace.setVisibility(View.VISIBLE);
            binding.bottomLine.setVisibility(View.VISIBLE);
            binding.bottomSpace.setVisibility(View.VISIBLE);
        }
        // unit stays null unless the span branch below runs. It marks whether the plain title
        // still has to be set.
        Unit unit = null;
        // The connector lines above are updated even for a null item, but nothing else is.
        if (orderLogisticsNodeBean != null) {
            // The placeholder drawable is passed along with the icon address.
            ImageViewExtKt.loadImage(binding.nodeIcon, orderLogisticsNodeBean.getIcon(), com.brivinix.app.framework.R.drawable.ic_image_placeholder);
            if (position == 0) {
                int color = ResourceUtils.getColor(getContext(), R.color.accent_red);
                binding.titleText.setTextColor(color);
                binding.dateText.setTextColor(color);
                View pictureView = binding.viewPictureText;
                // A null or empty signed photo URL hides the picture link.
                if (orderLogisticsNodeBean.getSignedPhotoUrl() == null || orderLogisticsNodeBean.getSignedPhotoUrl().length() == 0) {
                    noPhoto = true;
                } else {
                    noPhoto = false;
                }
                pictureView.setVisibility(noPhoto ? View.GONE : View.VISIBLE);
                AppCompatTextView appCompatTextView = binding.viewPictureText;
                // The listener is attached even when the link is hidden.
                appCompatTextView.setOnClickListener(new PictureClickListener(appCompatTextView, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL, orderLogisticsNodeBean));
            } else {
                int color = ResourceUtils.getColor(getContext(), R.color.accent_gray);
                binding.titleText.setTextColor(color);
                binding.dateText.setTextColor(color);
                View pictureView = binding.viewPictureText;
                // For rows other than the first, only the link's visibility is reset.
                pictureView.setVisibility(View.GONE);
            }
            // Both the title and the number must be non-null. If either is missing, the plain
            // title is used instead.
            if (!(orderLogisticsNodeBean.getLastMileMailNoTitle() == null || orderLogisticsNodeBean.getLastMileMailNo() == null)) {
                SpannableString spannableString = new SpannableString(orderLogisticsNodeBean.getLastMileMailNoTitle() + orderLogisticsNodeBean.getLastMileMailNo());
                // The span starts at the title length. For example, a 5-character title and a
                // 10-character number give a span from 5 to 15.
                String lastMileMailNoTitle = orderLogisticsNodeBean.getLastMileMailNoTitle();
                // Only the mail number after the title is clickable.
                spannableString.setSpan(new ClickableTextSpan(Integer.valueOf(ResourceUtils.getColor(getContext(), R.color.accent_blue)), false, new LinkClickAction(orderLogisticsNodeBean), 2, null), lastMileMailNoTitle.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.titleText.setText(spannableString);
                // LinkMovementMethod is what lets the clickable span receive taps. A transparent
                // highlight colour means no tap highlight is drawn.
                binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                binding.titleText.setHighlightColor(Color.TRANSPARENT);
                unit = Unit.INSTANCE;
            }
            // The plain title is set only when no span was built.
            if (unit == null) {
                binding.titleText.setText(orderLogisticsNodeBean.getTitle());
            }
            // The date text is the node time formatted by TimeUtils.
            binding.dateText.setText(TimeUtils.INSTANCE.formatDate(orderLogisticsNodeBean.getTime()));
        }
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        return new ViewHolder(LogisticNodeItemBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class ViewHolder extends BaseViewHolder {
        @NotNull
        public final LogisticNodeItemBinding binding;

        public ViewHolder(@NotNull LogisticNodeItemBinding logisticNodeItemBinding) {
            super(logisticNodeItemBinding.getRoot());
            this.binding = logisticNodeItemBinding;
        }

        @NotNull
        public final LogisticNodeItemBinding getBinding() {
            return this.binding;
        }
    }
}
