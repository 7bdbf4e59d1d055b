/*
 * Base for the message list holders, declaring the `bind` call that `MessageListAdapter` delegates
 * to with the position, the item and the adapter itself.
 */
package app.message.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.message.bean.MessageItemWrapper;

import org.jetbrains.annotations.NotNull;

public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
    public MessageViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public abstract void bind(int pos, @NotNull MessageItemWrapper item, @NotNull MessageListAdapter adapter);
}
