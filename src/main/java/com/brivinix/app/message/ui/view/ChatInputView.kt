package com.brivinix.app.message.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import app.message.binding.ChatInputBinding

/**
 * The chat's input bar: a text field, the "+" button that opens the menu of pictures and orders
 * (ChatInputPlusMenuView), and the send button.
 */
class ChatInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The entries of the "+" menu. */
    enum class ImAction { ALBUM, PHOTO, ORDER }

    interface InputListener {
        /** The user sends this text (trimmed, never blank). */
        fun onSend(text: String)

        /** The "+" menu asks to open (true) or close (false). */
        fun onFocusChange(hasFocus: Boolean)
    }

    val binding: ChatInputBinding = ChatInputBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: InputListener? = null
    private var plusMenuOpen = false

    init {
        binding.tvSend.isEnabled = false
        binding.etInput.doAfterTextChanged { binding.tvSend.isEnabled = !it.isNullOrBlank() }
        binding.tvSend.setOnClickListener {
            val text = binding.etInput.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                listener?.onSend(text)
                binding.etInput.setText("")
            }
        }
        binding.ivPlus.setOnClickListener { listener?.onFocusChange(!plusMenuOpen) }
        binding.etInput.setOnClickListener { if (plusMenuOpen) listener?.onFocusChange(false) }
    }

    fun setListener(listener: InputListener) {
        this.listener = listener
    }

    fun isPlusMenuOpen(): Boolean = plusMenuOpen

    fun onPlusMenuOpened() {
        plusMenuOpen = true
        binding.ivPlus.isSelected = true
    }

    fun onPlusMenuClosed() {
        plusMenuOpen = false
        binding.ivPlus.isSelected = false
    }

    fun hideSoftInput() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etInput.windowToken, 0)
        binding.etInput.clearFocus()
    }
}
