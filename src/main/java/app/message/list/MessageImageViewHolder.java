/*
 * Binds marketing-type messages as a wide banner: one rounded image, with a title and a
 * description beneath it. The image request is sized to the screen width minus 24dp, with height
 * taken from a fixed width-to-height ratio. Rows without a message bean are left as they were last
 * bound.
 */
package app.message.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.framework.extension.ImageViewExtKt;
import app.framework.extension.ResourceUtilsKt;

import com.brivinix.app.framework.utils.DensityUtils;
import com.brivinix.app.framework.utils.ImageSizeHelper;
import com.brivinix.app.message.bean.MessageItemWrapper;
import com.brivinix.app.message.bean.MsgItemBean;

import app.message.binding.MarketingMsgItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MessageImageViewHolder extends MessageViewHolder {

    @NotNull
    public final MarketingMsgItemBinding binding;

    // Default-argument constructor: bit 2 of the mask means the binding is inflated here.
    public MessageImageViewHolder(ViewGroup parent, MarketingMsgItemBinding binding, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(parent, (i & 2)!=0 ? MarketingMsgItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false) : binding);
    }

    public MessageImageViewHolder(@NotNull ViewGroup parent, @NotNull MarketingMsgItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public final MarketingMsgItemBinding getBinding() {
        return binding;
    }

    @Override
    public void bind(int pos, @NotNull MessageItemWrapper item, @NotNull MessageListAdapter adapter) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        MarketingMsgItemBinding binding = this.binding;
        MsgItemBean msgItemBean = item.getMsgItemBean();
        // Returning early leaves whatever the recycled view last showed.
        if (msgItemBean == null) return;
        // load image
        int screenWidth = DensityUtils.getScreenWidth() - ResourceUtilsKt.dpToPx(24);
        // Width-to-height ratio of the banner; the integer cast below truncates any fractional
        // pixel.
        float ratio = 2.5546875F;
        // Height is the computed width divided by the ratio, e.g. 654 px wide gives
        // 256 px.
        int screenHeight = (int) (screenWidth / ratio);
        String url = msgItemBean.getImg();
        // Rewrites the image URL to request the computed size; a null image URL becomes an empty
        // string for the loader.
        if (url != null) url = ImageSizeHelper.INSTANCE.getMessageListUrl(url, screenWidth, screenHeight);
        if (url == null) url = "";
        ImageView imgView = binding.imgMsg;
        Intrinsics.checkNotNullExpressionValue(imgView, "imgMsg");
        // Corners are rounded by 8dp converted to pixels.
        ImageViewExtKt.loadRoundedImage(imgView, url, ResourceUtilsKt.dpToPx(8));
        binding.tvTitle.setText(msgItemBean.getTitle());
        binding.tvDesc.setText(msgItemBean.getDesc());
    }
}
