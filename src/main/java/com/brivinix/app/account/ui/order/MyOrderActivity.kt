/*
 * Shows the user's orders as swipeable tabs, one page per order status, and opens on the tab whose
 * status type matches the "extra_id" intent extra. The statusBeans list defines the tabs: both the
 * pager adapter and the tab titles index into it by position, so its order is the tab order. Every
 * touch event passes through viewPagerHelper before normal dispatch. initView connects the
 * page-change callback, adapter and tab mediator to the pager, then jumps to the requested tab.
 */
package com.brivinix.app.account.ui.order

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import appinfo.AppInfo
import com.brivinix.app.account.R
import com.brivinix.app.account.bean.OrderStatusBean
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.utils.ViewPager2Helper
import com.didi.drouter.annotation.Router
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.account.binding.MyOrderBinding
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.getColorRes
import orderlist.IOrderFragment
import app.account.order.OrderPagerAdapter
import constants.OrderType

@AndroidEntryPoint
@Router(path = "/user/my_order")
class MyOrderActivity : Hilt_MyOrderActivity<MyOrderBinding>() {

    /**
     * Falls back to 0 when there is no intent or no extra. If no status type equals this value,
     * the pager stays on the first page.
     */
    val extraId by lazy {
        intent?.getIntExtra("extra_id", 0) ?: 0
    }

    /**
     * ViewPager的滑动管理类
     */
    val viewPagerHelper by lazy {
        // This is built on the first touch event and reads binding.viewPager, so the binding must
        // already be inflated by then.
        ViewPager2Helper(binding.viewPager)
    }

    /**
     * Position i of the pager and tab bar maps to element i here, so reordering entries reorders
     * the tabs.
     */
    val statusBeans by lazy {
        arrayListOf(
            OrderStatusBean(OrderType.All.type, getString(R.string.account_my_order_all)),
            OrderStatusBean(OrderType.WaitingPay.type, getString(R.string.account_waiting_pay)),
            OrderStatusBean(OrderType.WaitingShip.type, getString(R.string.account_waiting_ship)),
            OrderStatusBean(
                OrderType.WaitingReceive.type,
                getString(R.string.account_waiting_receive)
            ),
            OrderStatusBean(
                OrderType.WaitingRate.type,
                getString(R.string.account_waiting_comment)
            ),
            OrderStatusBean(OrderType.Refund.type, getString(R.string.account_tip_refund))
        )
    }

    /**
     * Assigned in initView; the page-change callback reads it, so it is set before any page can be
     * selected.
     */
    lateinit var adapter: OrderPagerAdapter

    /**
     * 分发TouchEvent到ViewPager2Helper中处理滑动
     * 如果不想处理，super.dispatchTouchEvent(ev)即可
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The helper's result is ignored, so normal dispatch to child views always follows.
        viewPagerHelper.onDispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar becomes see-through, which is why initView pads titleLayout by the status
        // bar height.
        StatusBarUtils.setTransparency(this)
    }

    override fun inflateBinding(): MyOrderBinding = MyOrderBinding.inflate(layoutInflater)

    override fun MyOrderBinding.initView(savedInstanceState: Bundle?) {
        backIcon.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            this@MyOrderActivity.finish()
        }
        titleLayout.run {
            updatePadding(top = StatusBarUtils.getStatusBarHeight(this@MyOrderActivity))
        }
        window.setBackgroundDrawable(ColorDrawable(getColorRes(com.brivinix.app.framework.R.color.page_bg_color)))

        adapter = OrderPagerAdapter(this@MyOrderActivity, statusBeans)

        // autoRefresh is true and smoothScroll is false, so tab taps jump straight to a page
        // without animating through the pages in between.
        TabLayoutMediator(tabLayout, viewPager, true, false) { tab, position ->
            tab.text = statusBeans[position].title
        }.apply {
            this@initView.viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // May return null if the fragment for this position does not exist yet;
                        // that case and fragments not implementing IOrderFragment are skipped.
                        val fragment = this@MyOrderActivity.adapter.getFragment<Fragment>(position)
                        if (fragment != null && fragment is IOrderFragment) {
                            fragment.onPageSelected()
                        }
                    }
                })
            // Must come before attach(), which throws if the pager has no adapter.
            this@initView.viewPager.adapter = this@MyOrderActivity.adapter
            attach()
        }
        // Example: an extraId equal to OrderType.WaitingShip.type gives index 2, so the third tab
        // opens without animation; an unmatched id gives -1 and nothing changes.
        val index = statusBeans.map { it.type }.indexOf(extraId)
        if (index >= 0) {
            viewPager.setCurrentItem(index, false)
        }
    }
}
