/*
 * Shows a currency unit screen: a white toolbar above a list driven by CurrencyUnitAdapter, filled
 * once in initView with a fixed single-entry list.
 */
package com.brivinix.app.account.ui.setting.activity

import android.os.Bundle
import com.brivinix.app.account.R
import com.brivinix.app.account.bean.CurrencyUnitBean
import com.brivinix.app.framework.ui.BaseActivity
import com.didi.drouter.annotation.Router
import adapter.CurrencyUnitAdapter
import app.account.binding.ActivityCurrencyUnitBinding

@Router(path = "user/currency_unit")
class CurrencyUnitActivity : BaseActivity<ActivityCurrencyUnitBinding>() {

    /**
     * Created lazily on its first use in initView and reused after that.
     */
    val adapter: CurrencyUnitAdapter by lazy {
        CurrencyUnitAdapter()
    }

    override fun inflateBinding(): ActivityCurrencyUnitBinding =
        ActivityCurrencyUnitBinding.inflate(layoutInflater)

    override fun ActivityCurrencyUnitBinding.initView(savedInstanceState: Bundle?) {
        initToolbar(bgColor = R.color.white, title = getString(R.string.account_setting_currency_unit))
        recyclerView.adapter = adapter
        // The list is hardcoded with only the CAD entry, and submitList replaces whatever list the
        // adapter held before.
        adapter.submitList(
            listOf(
                CurrencyUnitBean(
                    "",
                    "CAD",
                    getString(R.string.account_ca_dollar)
                )
            )
        )

    }
}
