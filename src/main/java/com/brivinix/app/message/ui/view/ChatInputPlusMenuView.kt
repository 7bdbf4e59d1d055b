/*
 * Shows the chat input's extra-actions menu as a four-column grid of three fixed actions (album,
 * photo and order), binds each to its icon and label, and reports the tapped action through the
 * public listener.
 */
package com.brivinix.app.message.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.brivinix.app.message.R
import app.message.binding.ChatInputMenuItemBinding
import app.message.binding.ChatInputPlusMenuBinding
import com.chad.library.adapter4.BaseQuickAdapter
import base.BaseViewHolder

/**
 * 消息输入框"+"号弹出的功能菜单
 */
class ChatInputPlusMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding: ChatInputPlusMenuBinding

    interface OnMenuClickListener {
        fun onMenuItemClick(item: ChatInputView.ImAction)
    }

    /**
     * Read at click time, so it can be set or replaced after construction; while it is null, taps
     * do nothing.
     */
    var onMenuClickListener: OnMenuClickListener? = null

    init {
        binding = ChatInputPlusMenuBinding.inflate(LayoutInflater.from(getContext()), this, true)

        binding.rvMenu.apply {
            // Four columns with three items put all actions on a single row.
            layoutManager = GridLayoutManager(context, 4)
            val adapter = MenuAdapter().apply {
                // The list order here is the on-screen order, left to right.
                submitList(
                    listOf(
                        ChatInputView.ImAction.ALBUM,
                        ChatInputView.ImAction.PHOTO,
                        ChatInputView.ImAction.ORDER
                    )
                )
            }
            // Scopes to the outer view so that this inside the click handler means the menu view,
            // whose listener is looked up on each tap.
            this@ChatInputPlusMenuView.apply {
                // A null item is skipped without calling the listener.
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.getItem(position)?.let { this.onMenuClickListener?.onMenuItemClick(it) }
                }
            }
            this.adapter = adapter
        }

    }

    /**
     * Each holder keeps its item binding, so binding sets the icon and label without view lookups.
     */
    inner class MenuAdapter : BaseQuickAdapter<ChatInputView.ImAction, MenuAdapter.MenuItemViewHolder>() {
        inner class MenuItemViewHolder(val itemChatInputBinding: ChatInputMenuItemBinding) :
            BaseViewHolder(itemChatInputBinding.root)

        override fun onBindViewHolder(
            holder: MenuItemViewHolder, position: Int, item: ChatInputView.ImAction?
        ) {
            /**
             * A null item or any other action leaves the holder's icon and text as they were.
             */
            when (item) {
                ChatInputView.ImAction.ALBUM -> {
                    holder.itemChatInputBinding.iv.setImageResource(R.drawable.icon_chat_input_menu_photo_album)
                    holder.itemChatInputBinding.tv.setText(R.string.msg_chat_input_menu_photo_album)
                }

                ChatInputView.ImAction.PHOTO -> {
                    holder.itemChatInputBinding.iv.setImageResource(R.drawable.icon_chat_input_menu_take_photo)
                    holder.itemChatInputBinding.tv.setText(R.string.msg_chat_input_menu_take_photo)
                }

                ChatInputView.ImAction.ORDER -> {
                    holder.itemChatInputBinding.iv.setImageResource(R.drawable.icon_chat_input_menu_order)
                    holder.itemChatInputBinding.tv.setText(R.string.msg_chat_input_menu_order)
                }

                else -> {}
            }
        }

        /**
         * Inflates without attaching; the RecyclerView adds the item view itself.
         */
        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): MenuItemViewHolder {
            return MenuItemViewHolder(
                ChatInputMenuItemBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }
    }
}
