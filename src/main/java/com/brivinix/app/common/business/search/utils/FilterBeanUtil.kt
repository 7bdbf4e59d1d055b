/*
 * Turns filter beans into UI models: the extension maps an option's title and key, and maps each
 * of its values through the private helper, keeping a null value list null.
 */
package com.brivinix.app.common.business.search.utils

import com.brivinix.app.common.bean.FilterBean
import com.brivinix.app.common.bean.FilterOptionUiModel
import com.brivinix.app.common.bean.OptionValueUiModel

object FilterBeanUtil {

    private fun toOptionValueUiModel(bean: FilterBean.OptionValueBean): OptionValueUiModel {
        return OptionValueUiModel(bean.name, bean.code)
    }

    fun FilterBean.FilterOptionBean.toFilterOptionUiModel(): FilterOptionUiModel {
        return FilterOptionUiModel(optionTitle, optionKey, optionValues?.map { toOptionValueUiModel(it) })
    }

}
