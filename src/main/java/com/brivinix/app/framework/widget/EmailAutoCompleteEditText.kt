package com.brivinix.app.framework.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * An email field that offers the common mail domains once the user has typed the name part:
 * "anna" suggests "anna@gmail.com", "anna@yahoo.com", ...; "anna@g" narrows to the domains that
 * start with "g".
 */
class EmailAutoCompleteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    private val domains = listOf("gmail.com", "yahoo.com", "hotmail.com", "outlook.com", "icloud.com")

    init {
        threshold = 1
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The suggestions are set here, before the view's own watcher filters them in its afterTextChanged.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString().orEmpty()
                val at = text.indexOf('@')
                val name = if (at >= 0) text.substring(0, at) else text
                val typedDomain = if (at >= 0) text.substring(at + 1) else ""
                val suggestions = if (name.isEmpty() || text.count { it == '@' } > 1) emptyList() else
                    domains.filter { it.startsWith(typedDomain) && it != typedDomain }.map { "$name@$it" }
                setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, suggestions))
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
