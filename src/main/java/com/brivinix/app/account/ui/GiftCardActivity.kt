/*
 * Routed gift card page: it inflates its binding and, in initView, only sets the title from a
 * string resource, while Hilt injection comes through the generated base class.
 */
package com.brivinix.app.account.ui

import android.os.Bundle
import com.brivinix.app.account.R
import app.account.binding.ActivityGiftCardBinding
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint

/**
 * 类描述：礼品卡
 */
@AndroidEntryPoint
@Router(path = "/user/my_gift_card")
class GiftCardActivity : Hilt_GiftCardActivity<ActivityGiftCardBinding>() {
    override fun inflateBinding(): ActivityGiftCardBinding =
        ActivityGiftCardBinding.inflate(layoutInflater)

    override fun ActivityGiftCardBinding.initView(savedInstanceState: Bundle?) {
        setTitleRes(R.string.account_setting_gif_card_balance)
    }
}
