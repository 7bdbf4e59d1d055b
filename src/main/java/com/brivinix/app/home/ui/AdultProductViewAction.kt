/*
 * Sets ProductHelper.isSuccessViewAdultProduct to true each time it is invoked.
 */
package com.brivinix.app.home.ui

import com.brivinix.app.common.utils.ProductHelper

object AdultProductViewAction : () -> Unit {
    override fun invoke() {
        ProductHelper.isSuccessViewAdultProduct = true
    }
}
