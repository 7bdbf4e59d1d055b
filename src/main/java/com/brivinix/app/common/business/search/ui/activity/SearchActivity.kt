package com.brivinix.app.common.business.search.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import app.binding2.SearchBinding
import com.brivinix.app.common.R
import com.brivinix.app.common.business.search.ui.fragment.SearchFragment
import com.brivinix.app.common.business.search.ui.fragment.SearchSuggestFragment
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import router.Router2

/**
 * The search entry (/common/search, deep link /vsm/search): history and popular words while the box
 * is empty (SearchFragment), suggestions while typing (SearchSuggestFragment). Searching opens the
 * results (/common/search_result) with the keyword, or, when the results screen opened this one
 * (type 1), hands the keyword back to it. An empty box searches the hint word (extra_hint_word).
 */
@AndroidEntryPoint
@Router(path = "/common/search")
class SearchActivity : Hilt_SearchActivity<SearchBinding>() {

    private val hintWord by lazy { intent.getStringExtra("extra_hint_word") }

    private val returnsKeyword by lazy { intent.getIntExtra("type", 0) == 1 }

    override fun inflateBinding(): SearchBinding = SearchBinding.inflate(layoutInflater)

    override fun SearchBinding.initView(savedInstanceState: Bundle?) {
        hintWord?.let { searchInput.hint = it }
        back.setOnClickListener { finish() }
        search.setOnClickListener { search(searchInput.text?.toString()) }
        searchInput.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(searchInput.text?.toString()) }
        }
        searchInput.doAfterTextChanged { showPage(it?.toString()?.trim().orEmpty()) }
        if (savedInstanceState == null) showPage("")
    }

    private fun showPage(keyword: String) {
        val current = supportFragmentManager.findFragmentById(R.id.ly_container)
        when {
            keyword.isEmpty() -> if (current !is SearchFragment) {
                supportFragmentManager.beginTransaction().replace(R.id.ly_container, SearchFragment()).commit()
            }
            current is SearchSuggestFragment -> current.suggest(keyword)
            else -> supportFragmentManager.beginTransaction()
                .replace(R.id.ly_container, SearchSuggestFragment.newInstance(keyword)).commit()
        }
    }

    /** Searches [word], or the hint word when [word] is blank; with neither nothing happens. */
    fun search(word: String?) {
        val keyword = word?.trim()?.takeIf { it.isNotEmpty() } ?: hintWord?.takeIf { it.isNotBlank() } ?: return
        if (returnsKeyword) {
            setResult(Activity.RESULT_OK, Intent().putExtra("extra_key_word", keyword))
        } else {
            Router2.build("/common/search_result")
                .withString("extra_key_word", keyword)
                .withString("extra_from", intent.getStringExtra("extra_from"))
                .navigate(this)
        }
        finish()
    }
}
