/*
 * Shows an about page with a white toolbar and the app version, taken from AppInfo.versionName()
 * and prefixed with "V ".
 */
package com.brivinix.app.account.ui.setting.activity

import android.annotation.SuppressLint
import android.os.Bundle
import appinfo.AppInfo
import com.brivinix.app.account.R
import com.brivinix.app.framework.ui.BaseActivity
import com.didi.drouter.annotation.Router
import databinding.AboutUsBinding

@Router(path = "/user/about_us")
class AboutUsActivity : BaseActivity<AboutUsBinding>() {
    override fun inflateBinding(): AboutUsBinding = AboutUsBinding.inflate(layoutInflater)

    /**
     * The lint check is suppressed because the version text is built by concatenation instead of a
     * string resource.
     */
    @SuppressLint("SetTextI18n")
    override fun AboutUsBinding.initView(savedInstanceState: Bundle?) {
        initToolbar(bgColor = R.color.white, title = getString(R.string.account_setting_about_us))
        tvVersion.text = "V ${AppInfo.versionName()}"
    }
}
