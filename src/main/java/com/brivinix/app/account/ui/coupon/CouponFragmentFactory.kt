/*
 * Creates one coupon tab page, passing the tab's coupon status through to MyCouponFragment.
 */
package com.brivinix.app.account.ui.coupon

import androidx.fragment.app.Fragment

/**
 * 我的优惠券页签的 Fragment：按页签的优惠券状态创建
 */
class CouponFragmentFactory {
    companion object {
        fun create(couponType: Int): Fragment = MyCouponFragment.newInstance(couponType)
    }
}
