/*
 * Shows the language settings screen, reached by router path /user/exchange_language, with a white
 * title bar and a RecyclerView listing the languages from LanguageRepository; the binding from
 * createViewBinding supplies the views that initView sets up.
 */
package com.brivinix.app.account.ui.setting.activity

import adapter.LanguageAdapter
import android.os.Bundle
import binding.ActivityLanguageExchangeBinding
import com.brivinix.app.framework.ui.BaseActivity
import com.didi.drouter.annotation.Router
import language.LanguageRepository

@Router(path = "/user/exchange_language")
class LanguageExchangeActivity : BaseActivity<ActivityLanguageExchangeBinding>() {

    override fun createViewBinding(): ActivityLanguageExchangeBinding {
        return ActivityLanguageExchangeBinding.inflate(layoutInflater)
    }

    /**
     * As an extension on the binding, this body reaches recyclerView directly; the adapter takes
     * the repository list once, when it is built.
     */
    override fun ActivityLanguageExchangeBinding.initView(savedInstanceState: Bundle?) {
        // 顯示標題
        initTitleBar(
            backgroundColor = com.brivinix.app.account.R.color.white,
            title = com.brivinix.app.account.R.string.account_setting_language
        )

        // 初始化語言列表
        recyclerView.adapter = LanguageAdapter(LanguageRepository.getLanguageList()).apply {
            // language item 點擊：僅讀取語言列表大小
            setOnItemClickListener { _, _, _ ->
                LanguageRepository.getLanguageList().size
            }
        }
    }
}
