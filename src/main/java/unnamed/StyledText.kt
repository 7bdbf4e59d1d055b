package unnamed

import android.text.Html
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * Shows server texts that carry simple HTML markup (bold, colour, line breaks) in a TextView,
 * optionally with a text appearance style.
 */
class StyledText private constructor() {

    private var style: Int? = null

    /** The text appearance (style resource) applied when binding. */
    fun setStyle(style: Int): StyledText = apply { this.style = style }

    fun bindText(text: String?, textView: TextView) {
        style?.let { TextViewCompat.setTextAppearance(textView, it) }
        textView.text = Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY)
    }

    companion object {
        /** A new binder (each call has its own style). */
        @JvmStatic
        fun getInstance(): StyledText = StyledText()
    }
}
