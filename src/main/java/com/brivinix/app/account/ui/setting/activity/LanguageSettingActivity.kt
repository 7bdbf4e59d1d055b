/*
 * Lists the languages from LanguageSettingViewModel and changes the app language on tap. A
 * FetchLanguageConfigEvent either fills the adapter or shows its server error. Tapping a row
 * passes its langCode to AppCompatDelegate.setApplicationLocales, which sets the locale for the
 * whole app and recreates running activities in the new language.
 */
package com.brivinix.app.account.ui.setting.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.LanguageSettingAdapter
import app.account.binding.LanguageSettingActivityBinding
import com.brivinix.app.account.R
import com.brivinix.app.account.vm.LanguageSettingViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint

/**
 * 语言设置：列出后台配置的语言，选中后切换应用语言（界面随之重建）
 */
@AndroidEntryPoint
@Router(path = "/user/language_setting")
class LanguageSettingActivity : Hilt_LanguageSettingActivity<LanguageSettingActivityBinding>() {

    private val viewModel: LanguageSettingViewModel by viewModels()

    private val adapter = LanguageSettingAdapter()

    override fun inflateBinding() = LanguageSettingActivityBinding.inflate(layoutInflater)

    override fun LanguageSettingActivityBinding.initView(savedInstanceState: Bundle?) {
        titleBar.getTitleView().setText(R.string.account_setting_language)
        titleBar.getBackView().setOnClickListener { finish() }
        recycler.layoutManager = LinearLayoutManager(this@LanguageSettingActivity)
        recycler.adapter = adapter
        // A row without a langCode is ignored.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.langCode?.let {
                // forLanguageTags parses a comma-separated tag list, so a code such as "en" gives
                // a one-locale list.
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(it))
            }
        }
    }

    override fun onViewReady() {
        viewModel.getLanguageState().observe(this) {
            when (it) {
                is LanguageSettingViewModel.LanguageEvent.FetchLanguageConfigEvent -> {
                    // A null list means the fetch failed; a null error message is shown as empty
                    // text.
                    if (it.list != null) {
                        adapter.submitList(it.list)
                    } else {
                        showServerError(it.errorMsg ?: "")
                    }
                }
            }
        }
        viewModel.fetchLanguageConfig()
    }
}
