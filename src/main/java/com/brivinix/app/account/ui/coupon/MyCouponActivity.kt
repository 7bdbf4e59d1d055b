/*
 * Coupon list screen with two tabs, valid and invalid, on a ViewPager2 linked to a TabLayout by
 * TabLayoutMediator. Tab titles come from statusBeans, pages from pagerAdapter, and selecting a
 * page asks its MyCouponFragment to refresh. The int extra extra_id picks the opening tab by
 * status type, touches reach ViewPager2Helper before normal dispatch, and the status bar turns
 * transparent after onCreate.
 */
package com.brivinix.app.account.ui.coupon

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import androidx.viewpager2.widget.ViewPager2
import com.brivinix.app.account.R
import com.brivinix.app.account.bean.CouponStatusBean
import app.account.binding.MyCouponBinding
import app.framework.extension.addStatusBarTopMargin
import app.framework.extension.getColorRes
import com.brivinix.app.framework.ui.BaseActivity
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.utils.ViewPager2Helper
import com.didi.drouter.annotation.Router
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.coupon.CouponStatus

@AndroidEntryPoint
@Router(path = "/user/my_coupon")
class MyCouponActivity : Hilt_MyCouponActivity<MyCouponBinding>() {

    /**
     * Types 1 and 2 here drive tab titles and the extra_id lookup, while the adapter builds pages
     * from CouponStatus types, so both lists must keep the same order and size.
     */
    private val statusBeans: ArrayList<CouponStatusBean> by lazy {
        arrayListOf(
            CouponStatusBean(1, getString(R.string.account_my_coupon_valid)),
            CouponStatusBean(2, getString(R.string.account_my_coupon_invalid))
        )
    }

    /**
     * A missing intent or extra yields 0, which matches no status type, so the first tab stays
     * selected.
     */
    private val extraId: Int by lazy { intent?.getIntExtra("extra_id", 0) ?: 0 }

    private val pagerAdapter: CouponPagerAdapter by lazy {
        CouponPagerAdapter(
            this,
            listOf(
                CouponStatusBean(CouponStatus.Valid.type, getString(R.string.account_my_coupon_valid)),
                CouponStatusBean(CouponStatus.Invalid.type, getString(R.string.account_my_coupon_invalid))
            )
        )
    }

    private val pageHelper by lazy {
        ViewPager2Helper(binding.viewPager)
    }

    override fun inflateBinding(): MyCouponBinding =
        MyCouponBinding.inflate(layoutInflater)

    override fun MyCouponBinding.initView(savedInstanceState: Bundle?) {
        // 设置状态栏，返回的效果
        viewTitle.apply {
            addStatusBarTopMargin()
            setLeftAction { finish() }
        }
        window.setBackgroundDrawable(ColorDrawable(getColorRes(com.brivinix.app.framework.R.color.page_bg_color)))
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout, viewPager, true, true
        ) { tab, position ->
            tab.text = statusBeans[position].title
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val fragment = pagerAdapter.getFragment<MyCouponFragment>(position)
                if (fragment is MyCouponFragment) {
                    fragment.refreshData()
                }
            }
        })
        viewPager.adapter = pagerAdapter
        // attach needs the adapter already set, which is why it follows the assignment above.
        tabLayoutMediator.attach()
        // For extraId 2 the types [1, 2] give index 1, so the second tab opens without animation;
        // index -1 leaves the pager as it is.
        statusBeans.map { it.type }.indexOf(extraId).let {
            if (it >= 0) {
                viewPager.setCurrentItem(it, false)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        pageHelper.onDispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparency(this)
    }
}
