/*
 * Formats the agreement sentence from string resources with both agreement names filled in. It
 * then puts a ClickableSpan on the first occurrence of each name, and each span opens its own web
 * page.
 */
package login

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.brivinix.app.account.R
import com.brivinix.app.framework.utils.H5Utils

/**
 * 登录页底部协议文案：“用户协议”“隐私政策”两处可点击，分别打开对应 H5
 */
object AgreementText {

    fun build(context: Context): CharSequence {
        val userAgreement = context.getString(R.string.account_text_user_agreement)
        val privacyAgreement = context.getString(R.string.account_text_privacy_agreement)
        val text = context.getString(R.string.account_login_agreement_text, userAgreement, privacyAgreement)
        val builder = SpannableStringBuilder(text)
        link(builder, text, userAgreement) { H5Utils.openUserServiceProtocol() }
        link(builder, text, privacyAgreement) { H5Utils.openUserPrivacy() }
        return builder
    }

    private fun link(builder: SpannableStringBuilder, text: String, part: String, open: () -> Unit) {
        // If a translation leaves a name out, that name gets no link; the other link is still
        // added.
        val start = text.indexOf(part)
        if (start < 0) return
        // The spans react to taps only if the TextView uses a movement method such as
        // LinkMovementMethod.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = open()
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
