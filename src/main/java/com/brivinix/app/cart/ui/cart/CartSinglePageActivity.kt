/*
 * Standalone cart screen reached at route /cart/cart: it makes the status bar transparent, hosts a
 * CartFragment in R.id.fragment and wires CartHomeNavigator so the fragment's action returns to
 * the home tab.
 */
package com.brivinix.app.cart.ui.cart

import android.os.Bundle
import com.brivinix.app.cart.R
import com.brivinix.app.framework.utils.StatusBarUtils
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCartBinding

@AndroidEntryPoint
@Router(path = "/cart/cart")
class CartSinglePageActivity : BaseActivity<ActivityCartBinding>() {

    override fun inflateBinding() = ActivityCartBinding.inflate(layoutInflater)

    override fun ActivityCartBinding.initContent(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparency(this@CartSinglePageActivity)
        val fragment = CartFragment.newInstance(false)
        // The listener is set before the transaction commits, so the fragment already holds it
        // when it is attached.
        fragment.setListener(CartHomeNavigator())
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment, fragment)
            .commit()
        setStatusBarDarkMode(true)
    }

}
