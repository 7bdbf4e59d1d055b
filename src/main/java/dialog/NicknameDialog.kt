/*
 * A bottom sheet that edits a nickname: newInstance puts the current name in the arguments,
 * initView shows it, and Save passes the trimmed text to the listener before closing. The listener
 * must be set by the caller, because the dialog itself saves nothing.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.NicknameDialogBinding
import com.brivinix.app.account.R
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment

/**
 * 修改昵称弹窗：保存时把输入的昵称交给确认监听，由页面提交
 */
class NicknameDialog : BaseBottomDialogFragment<NicknameDialogBinding>() {

    /**
     * Stays null until setOnConfirmListener is called, and a null listener makes Save only close
     * the sheet.
     */
    private var onConfirm: ((String) -> Unit)? = null

    fun setOnConfirmListener(listener: (String) -> Unit) {
        onConfirm = listener
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        NicknameDialogBinding.inflate(inflater, container, false)

    override fun NicknameDialogBinding.initView() {
        lyTitle.titleText.setText(R.string.account_setting_nickname)
        lyTitle.closeIcon.setOnClickListener { dismiss() }
        // Reads the name stored by newInstance, and a missing argument shows an empty field.
        val nickname = arguments?.getString("extra_data").orEmpty()
        etNickname.setText(nickname)
        // Puts the cursor after the last character so typing continues the current name.
        etNickname.setSelection(nickname.length)
        tvSave.setOnClickListener {
            val text = etNickname.text?.toString()?.trim().orEmpty()
            // Blank input does not reach the listener, but the sheet closes either way. For
            // example, "  Ann " is sent as "Ann", while "   " sends nothing.
            if (text.isNotEmpty()) {
                onConfirm?.invoke(text)
            }
            dismiss()
        }
    }

    companion object {
        fun newInstance(nickname: String) = NicknameDialog().apply {
            arguments = Bundle().apply { putString("extra_data", nickname) }
        }
    }
}
