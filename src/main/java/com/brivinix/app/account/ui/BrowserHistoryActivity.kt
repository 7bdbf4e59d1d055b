/*
 * Routed screen for the browsing history page: it inflates its own binding and only sets its title
 * from a string resource, with Hilt injection supplied through the generated base class it
 * extends.
 */
package com.brivinix.app.account.ui

import android.os.Bundle
import com.brivinix.app.account.R
import app.account.binding.BrowserHistoryBinding
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint

/**
 * 类描述：浏览记录
 */
@AndroidEntryPoint
@Router(path = "/user/my_browser_history")
class BrowserHistoryActivity : Hilt_BrowserHistoryActivity<BrowserHistoryBinding>() {
    override fun inflateBinding(): BrowserHistoryBinding = BrowserHistoryBinding.inflate(layoutInflater)

    override fun BrowserHistoryBinding.initView(savedInstanceState: Bundle?) {
        setTitleRes(R.string.account_setting_my_browser_history)
    }
}
