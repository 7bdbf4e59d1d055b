/*
 * Tells the differ when two message-list entries are the same row and when that row's content is
 * unchanged. Entries carrying a message bean are matched by bean id and compared by bean equality.
 * Entries without a bean, such as time headers, are matched and compared by their time string. An
 * entry with a bean never matches one without.
 */
package app.message.list;

import androidx.recyclerview.widget.DiffUtil;

import com.brivinix.app.message.bean.MessageItemWrapper;
import com.brivinix.app.message.bean.MsgItemBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MessageItemDiffCallback extends DiffUtil.ItemCallback<MessageItemWrapper> {

    @Override
    public boolean areItemsTheSame(@NotNull MessageItemWrapper oldItem, @NotNull MessageItemWrapper newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        MsgItemBean oldBean = oldItem.getMsgItemBean();
        MsgItemBean newBean = newItem.getMsgItemBean();
        if (oldBean != null && newBean != null) {
            // Same id means the same row even if other fields changed, so the differ issues an
            // update rather than a remove and insert.
            return Intrinsics.areEqual(oldBean.getId(), newBean.getId());
        }
        if (oldBean == null && newBean == null) {
            // Two headers with equal time strings count as one row, so repeated equal strings in a
            // list are indistinguishable to the differ.
            return Intrinsics.areEqual(oldItem.getTimeStr(), newItem.getTimeStr());
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NotNull MessageItemWrapper oldItem, @NotNull MessageItemWrapper newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        MsgItemBean oldBean = oldItem.getMsgItemBean();
        MsgItemBean newBean = newItem.getMsgItemBean();
        if (oldBean != null && newBean != null) {
            // Relies on `MsgItemBean.equals`; any field it compares being different triggers a
            // rebind.
            return Intrinsics.areEqual(oldBean, newBean);
        }
        if (oldBean == null && newBean == null) {
            return Intrinsics.areEqual(oldItem.getTimeStr(), newItem.getTimeStr());
        }
        return false;
    }
}
