package com.brivinix.app.ui.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.brivinix.app.R
import com.brivinix.app.framework.bean.MainBottomNavigationType

/**
 * The main screen's bottom bar: one tab for each [MainBottomNavigationType] (home, category, message,
 * cart, account), an icon over a label, with a badge for the unread and cart counts. A tap selects its
 * tab and tells the listener ([OnMainBottomNavigationListener.onTabChanged], also when the tab is
 * selected already); a second tap on the same tab within [DOUBLE_TAP_MS] is a double tap.
 */
class MainBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnMainBottomNavigationListener {
        fun onTabChanged(type: MainBottomNavigationType)

        fun onTabDoubleTap(type: MainBottomNavigationType)
    }

    private class Tab(val view: View, @DrawableRes val icon: Int, @DrawableRes val selectedIcon: Int, val label: Int)

    private val tabs: Map<MainBottomNavigationType, Tab>
    private val specialIcons = HashMap<MainBottomNavigationType, Int>()
    private var listener: OnMainBottomNavigationListener? = null
    private var lastTap: Pair<MainBottomNavigationType, Long>? = null

    /** The tab shown as selected; the main screen opens on the home tab. */
    var selectedType: MainBottomNavigationType = MainBottomNavigationType.HOME
        private set

    val tabHome: View
    val tabDiscovery: View
    val tabMessage: View
    val tabCart: View
    val tabAccount: View

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_main_bottom_navigation, this, true)
        tabHome = findViewById(R.id.tab_home)
        tabDiscovery = findViewById(R.id.tab_discovery)
        tabMessage = findViewById(R.id.tab_message)
        tabCart = findViewById(R.id.tab_cart)
        tabAccount = findViewById(R.id.tab_account)
        tabs = linkedMapOf(
            MainBottomNavigationType.HOME to Tab(tabHome, R.drawable.ic_main_home_default, R.drawable.ic_main_home_selected, R.string.main_navigation_home),
            MainBottomNavigationType.DISCOVERY to Tab(tabDiscovery, R.drawable.ic_main_discovery_default, R.drawable.ic_main_discovery_selected, R.string.main_navigation_discovery),
            MainBottomNavigationType.MESSAGE to Tab(tabMessage, R.drawable.ic_main_message_default, R.drawable.ic_main_message_selected, R.string.main_navigation_message),
            MainBottomNavigationType.CART to Tab(tabCart, R.drawable.ic_main_cart_default, R.drawable.ic_main_cart_selected, R.string.main_navigation_cart),
            MainBottomNavigationType.ACCOUNT to Tab(tabAccount, R.drawable.ic_main_account_default, R.drawable.ic_main_account_selected, R.string.main_navigation_account),
        )
        tabs.forEach { (type, tab) ->
            tab.view.findViewById<TextView>(R.id.tv).setText(tab.label)
            tab.view.setOnClickListener { onTabTapped(type) }
        }
        refresh()
    }

    fun setOnMainBottomNavigationListener(listener: OnMainBottomNavigationListener?) {
        this.listener = listener
    }

    /** Selects the tab of [type] and tells the listener, as a tap on it does. */
    fun selectType(type: MainBottomNavigationType) {
        selectedType = type
        refresh()
        listener?.onTabChanged(type)
    }

    /** The icon that the tab of [type] shows while it is selected, in place of its own. */
    fun setSpecialIconFor(type: MainBottomNavigationType, @DrawableRes drawableRes: Int) {
        if (specialIcons[type] == drawableRes) return
        specialIcons[type] = drawableRes
        refresh()
    }

    fun setCartUnreadCount(count: Int?) = setBadge(MainBottomNavigationType.CART, count)

    fun setAccountUnreadCount(count: Int?) = setBadge(MainBottomNavigationType.ACCOUNT, count)

    private fun onTabTapped(type: MainBottomNavigationType) {
        val now = SystemClock.uptimeMillis()
        val previous = lastTap
        lastTap = type to now
        if (previous != null && previous.first == type && type == selectedType && now - previous.second <= DOUBLE_TAP_MS) {
            listener?.onTabDoubleTap(type)
            return
        }
        selectType(type)
    }

    /** A count above zero shows on the tab (99+ above 99); zero or none hides the badge. */
    private fun setBadge(type: MainBottomNavigationType, count: Int?) {
        val badge = tabs.getValue(type).view.findViewById<TextView>(R.id.tv_red_dot_with_size)
        val shown = count != null && count > 0
        badge.visibility = if (shown) View.VISIBLE else View.GONE
        badge.text = if (!shown) "" else if (count!! > 99) "99+" else count.toString()
    }

    private fun refresh() {
        tabs.forEach { (type, tab) ->
            val selected = type == selectedType
            tab.view.isSelected = selected
            tab.view.findViewById<TextView>(R.id.tv).isSelected = selected
            val icon = if (selected) specialIcons[type] ?: tab.selectedIcon else tab.icon
            tab.view.findViewById<ImageView>(R.id.iv).setImageResource(icon)
        }
    }

    companion object {
        const val DOUBLE_TAP_MS = 300L
    }
}
