/*
 * Plain list adapter for message categories. Each row shows an icon, a title, a description, a
 * formatted time and an unread-count badge. The row's background depends on its position, so the
 * list reads as one rounded card. It does no diffing: items come straight from the base adapter.
 */
package app.message.list;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.framework.extension.ImageViewExtKt;

import com.brivinix.app.framework.R;
import com.brivinix.app.message.MessageTimeHelper;
import com.brivinix.app.message.bean.MessageTypeBean;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.message.binding.MessageTypeItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nMessageTypeAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageTypeAdapter.kt\ncom/brivinix/app/message/ui/MessageTypeAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,67:1\n1#2:68\n256#3,2:69\n256#3,2:71\n*S KotlinDebug\n*F\n+ 1 MessageTypeAdapter.kt\ncom/brivinix/app/message/ui/MessageTypeAdapter\n*L\n29#1:69,2\n32#1:71,2\n*E\n")
public final class MessageTypeAdapter extends BaseQuickAdapter<MessageTypeBean, MessageTypeViewHolder> {

    @NotNull
    @Override
    public MessageTypeViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 with a null binding makes the holder inflate its own layout.
        return new MessageTypeViewHolder(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(@NotNull MessageTypeViewHolder holder, int position, @Nullable MessageTypeBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Null items are skipped, leaving the row's previous content.
        if (item == null) return;
        MessageTypeItemBinding typeItemBinding = holder.getBinding();
        ImageView imgView = typeItemBinding.imgType;
        Intrinsics.checkNotNullExpressionValue(imgView, "imgType");
        ImageViewExtKt.loadResourceImage(imgView, item.getIcRes());
        typeItemBinding.tvTitle.setText(item.getTitle());
        typeItemBinding.tvDesc.setText(item.getDesc());
        TextView textView = typeItemBinding.tvTime;
        Number time = item.getTime();
        String timeStr = "";
        // A null time, or a null result from `formatTime`, leaves the time text empty.
        if (time != null) {
            long longValue = time.longValue();
            MessageTimeHelper timeHelper = MessageTimeHelper.INSTANCE;
            // Mask 2: the second argument takes its default value.
            String formatTime = MessageTimeHelper.formatTime$default(timeHelper, longValue, false, 2, null);
            if (formatTime != null) {
                timeStr = formatTime;
            }
        }
        textView.setText(timeStr);
        Integer cnt = item.getCnt();
        // A null count counts as 0. The badge shows only for counts above zero; for example, 5 is
        // shown as "5".
        if ((cnt != null ? cnt.intValue() : 0) > 0) {
            TextView tvCount = typeItemBinding.tvCount;
            Intrinsics.checkNotNullExpressionValue(tvCount, "tvCount");
            tvCount.setVisibility(View.VISIBLE);
            typeItemBinding.tvCount.setText(String.valueOf(item.getCnt()));
        } else {
            TextView tvCount = typeItemBinding.tvCount;
            Intrinsics.checkNotNullExpressionValue(tvCount, "tvCount");
            tvCount.setVisibility(View.GONE);
        }
        // background res
        if (position == 0) typeItemBinding.layoutContent.setBackgroundResource(R.drawable.bg_radius_12_top);
        else if (position == getItemCount() - 1) typeItemBinding.layoutContent.setBackgroundResource(R.drawable.bg_radius_12_bottom);
        else typeItemBinding.layoutContent.setBackgroundColor(Color.WHITE);
    }
}
