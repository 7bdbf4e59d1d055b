/*
 * Cart listener whose action routes to the main page, selecting the HOME tab through
 * extra_main_tab_index.
 */
package com.brivinix.app.cart.ui.cart

import com.brivinix.app.framework.bean.MainBottomNavigationType
import router.RouteBuilder

class CartHomeNavigator : CartFragment.Listener {
    override fun onAction() {
        RouteBuilder.build("/app/main")
            .withValue("extra_main_tab_index", MainBottomNavigationType.HOME)
            .navigate()
    }
}
