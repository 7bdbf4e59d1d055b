/*
 * Ignores the Boolean it receives and shows the cannot-use-same tip through the view model only
 * when shouldShowTip was true.
 */
package com.brivinix.app.cart.business.order.vm

/**
 * 条件回调处理器：shouldShowTip 为 true 时显示提示
 */
internal class ConditionalReloadHandler(
    private val shouldShowTip: Boolean,
    private val viewModel: OrderViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (shouldShowTip) {
            viewModel.showCannotUseSameTip()
        }
    }
}
