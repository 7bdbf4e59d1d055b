/*
 * Binds time-header rows by writing the wrapper's time string into a single title view. It uses
 * neither the position nor the adapter.
 */
package app.message.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivinix.app.message.bean.MessageItemWrapper;

import app.message.binding.TitleMsgItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MessageTimeViewHolder extends MessageViewHolder {
    @NotNull
    public final TitleMsgItemBinding binding;

    // Default-argument constructor: bit 2 of the mask means the binding is inflated here.
    public MessageTimeViewHolder(ViewGroup parent, TitleMsgItemBinding binding, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(parent, (i & 2) != 0 ? TitleMsgItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false) : binding);
    }

    public MessageTimeViewHolder(@NotNull ViewGroup parent, @NotNull TitleMsgItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public final TitleMsgItemBinding getBinding() {
        return binding;
    }

    @Override
    public void bind(int position, @NotNull MessageItemWrapper item, @NotNull MessageListAdapter adapter) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        TitleMsgItemBinding msgItemBinding = binding;
        // Reads the wrapper's time string directly, so it works for entries that carry no message
        // bean.
        msgItemBinding.tvTitle.setText(item.getTimeStr());
    }
}
