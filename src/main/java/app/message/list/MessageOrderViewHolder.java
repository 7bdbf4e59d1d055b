/*
 * Binds order-type messages: a 60dp rounded thumbnail, a title, a description and an optional
 * time-left countdown. When `options.expireAt` lies in the future, it shows the countdown group
 * and tags `tvTimeLeft` with the position. It then starts a countdown whose `CountdownCallback`
 * refreshes the row through the adapter. Otherwise it hides the group and stops any countdown left
 * over from an earlier binding of the recycled view.
 */
package app.message.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.framework.extension.ImageViewExtKt;
import app.framework.extension.ResourceUtilsKt;

import com.brivinix.app.framework.utils.ImageSizeHelper;
import com.brivinix.app.message.bean.MessageItemWrapper;
import com.brivinix.app.message.bean.MsgItemBean;
import com.brivinix.app.message.bean.OptionsBean;

import app.message.binding.OrderMsgItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nMessageListAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageListAdapter.kt\ncom/brivinix/app/message/ui/MessageOrderViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,188:1\n256#2,2:189\n256#2,2:191\n256#2,2:193\n*S KotlinDebug\n*F\n+ 1 MessageListAdapter.kt\ncom/brivinix/app/message/ui/MessageOrderViewHolder\n*L\n109#1:189,2\n119#1:191,2\n123#1:193,2\n*E\n")
public final class MessageOrderViewHolder extends MessageViewHolder {

    @NotNull
    public final OrderMsgItemBinding binding;

    // Default-argument constructor: bit 2 of the mask means the binding is inflated here.
    public MessageOrderViewHolder(ViewGroup parent, OrderMsgItemBinding binding, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(parent, (i & 2) != 0 ? OrderMsgItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
    }

    public MessageOrderViewHolder(@NotNull ViewGroup parent, @NotNull OrderMsgItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public final OrderMsgItemBinding getBinding() {
        return binding;
    }

    @Override
    public void bind(int position, @NotNull MessageItemWrapper item, @NotNull MessageListAdapter adapter) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        OrderMsgItemBinding msgItemBinding = binding;
        MsgItemBean msgItemBean = item.getMsgItemBean();
        // Early return skips the countdown handling too, so a recycled view keeps its previous
        // timer state.
        if (msgItemBean == null) return;
        // load image
        int widthHeight = ResourceUtilsKt.dpToPx(60);         // 60x60
        String url = msgItemBean.getImg();
        // The same pixel size is requested for width and height.
        if (url != null) url = ImageSizeHelper.INSTANCE.getMessageListUrl(url, widthHeight, widthHeight);
        if (url == null) url = "";
        ImageView imgView = msgItemBinding.imgMsg;
        Intrinsics.checkNotNullExpressionValue(imgView, "imgMsg");
        ImageViewExtKt.loadRoundedImage(imgView, url, ResourceUtilsKt.dpToPx(8));
        msgItemBinding.tvTitle.setText(msgItemBean.getTitle());
        msgItemBinding.tvDesc.setText(msgItemBean.getDesc());
        // time left
        OptionsBean options = msgItemBean.getOptions();
        Long expireAt = options != null ? options.getExpireAt() : null;
        if (expireAt != null) {
            // `expireAt` is in seconds; for example, 3600 becomes 3,600,000 ms before comparison
            // with the current time in milliseconds.
            long expireAtMillis = expireAt.longValue() * 1000;
            // Expiry must be strictly later than now; an expiry equal to the current time hides
            // the group.
            if (expireAtMillis > System.currentTimeMillis()) {
                View timeLeftGroup = msgItemBinding.groupTimeLeft;
                Intrinsics.checkNotNullExpressionValue(timeLeftGroup, "groupTimeLeft");
                timeLeftGroup.setVisibility(View.VISIBLE);
                // The tag must be set before the countdown starts, because `CountdownCallback`
                // compares its captured position with this tag. Rebinding the view to another row
                // overwrites it.
                msgItemBinding.tvTimeLeft.setTag(position);
                // The remaining duration is expiry minus a fresh read of the clock, so it is
                // measured from the moment the countdown starts.
                msgItemBinding.tvTimeLeft.startCountDown(0, expireAtMillis - System.currentTimeMillis(), new CountdownCallback(position, msgItemBinding, this, adapter));
            } else {
                View timeLeftGroup = msgItemBinding.groupTimeLeft;
                Intrinsics.checkNotNullExpressionValue(timeLeftGroup, "groupTimeLeft");
                timeLeftGroup.setVisibility(View.GONE);
                // Stopping matters because a recycled view may still be running a countdown for a
                // different order.
                msgItemBinding.tvTimeLeft.stopCountDown();
            }
        } else {
            // A missing options object or a null expiry takes the same hide-and-stop path.
            View timeLeftGroup = msgItemBinding.groupTimeLeft;
            Intrinsics.checkNotNullExpressionValue(timeLeftGroup, "groupTimeLeft");
            timeLeftGroup.setVisibility(View.GONE);
            msgItemBinding.tvTimeLeft.stopCountDown();
        }
    }
}
