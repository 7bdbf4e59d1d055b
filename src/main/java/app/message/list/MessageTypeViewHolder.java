/*
 * Holds the category row binding; `MessageTypeAdapter` reads the icon, text and badge views
 * through `getBinding` when binding.
 */
package app.message.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.message.binding.MessageTypeItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class MessageTypeViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final MessageTypeItemBinding binding;

    // Default-argument constructor: bit 2 of the mask means the binding is inflated here.
    public MessageTypeViewHolder(ViewGroup parent, MessageTypeItemBinding binding, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(parent, (i & 2) !=0 ?MessageTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false):binding);
    }

    public MessageTypeViewHolder(@NotNull ViewGroup parent, @NotNull MessageTypeItemBinding binding) {
        // The binding's root becomes the holder's item view, so the binding and the recycled view
        // always belong together.
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public final MessageTypeItemBinding getBinding() {
        return binding;
    }
}
