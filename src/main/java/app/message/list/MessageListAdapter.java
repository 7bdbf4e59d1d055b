/*
 * Diff-driven adapter for the message list, using `MessageItemDiffCallback` to compute updates.
 * The view type of each row is the wrapper's own type. Order and marketing types get their
 * dedicated holders, and every other type gets the time-header holder. Binding is delegated to the
 * holder, which also receives this adapter so order rows can request their own refresh.
 */
package app.message.list;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseDifferAdapter;

import com.brivinix.app.message.bean.MessageItemWrapper;
import com.brivinix.app.message.bean.MessageTypeKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageListAdapter extends BaseDifferAdapter<MessageItemWrapper, MessageViewHolder> {

    public MessageListAdapter() {
        super(new MessageItemDiffCallback());
    }

    @Override
    public int getItemViewType(int position, @NotNull List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // An out-of-range position yields view type 0 instead of throwing.
        MessageItemWrapper item = (MessageItemWrapper) CollectionsKt.getOrNull(list, position);
        if (item == null) return 0;
        return item.getType();
    }

    @NotNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case MessageTypeKt.MESSAGE_TYPE_ORDER:
                // Passing a null binding with mask 2 makes each holder inflate its own layout into
                // the parent.
                return new MessageOrderViewHolder(parent, null, 2, null);
            case MessageTypeKt.MESSAGE_TYPE_MARKETING:
                return new MessageImageViewHolder(parent, null, 2, null);
            // Unknown types fall here too, so they render as time headers.
            default:
                return new MessageTimeViewHolder(parent, null, 2, null);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull MessageViewHolder holder, int position, @Nullable MessageItemWrapper item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Null items are skipped and the holder keeps its previous content.
        if (item == null) return;
        holder.bind(position, item, this);
    }
}
