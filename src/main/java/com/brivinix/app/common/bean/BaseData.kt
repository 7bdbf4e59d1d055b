/*
 * A non-null currency passed to any subclass becomes ComPriceTextView.currency; null leaves it
 * unchanged.
 */
package com.brivinix.app.common.bean

import com.brivinix.app.framework.bean.CurrencyBean
import com.brivinix.app.framework.widget.ComPriceTextView

open class BaseData(currency: CurrencyBean?) {
    init {
        currency?.let {
            ComPriceTextView.currency = it
        }
    }
}
