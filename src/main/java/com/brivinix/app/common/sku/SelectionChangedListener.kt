/*
 * Restores the SKU adapter's option selections from the fragment's SKU data whenever a selection
 * event arrives.
 */
package com.brivinix.app.common.sku

import app.common.sku.SkuAdapter
import logging.Logger

internal class SelectionChangedListener(
    private val fragment: SKUDialogFragment
) : (@ParameterName(name = "it") Pair<Int, Boolean>) -> Unit {

    override fun invoke(selection: Pair<Int, Boolean>) {
        // Index 0 with a false flag is skipped; otherwise the index is shifted down by one, so
        // index 3 looks up entry 2.
        if (selection.second || selection.first > 0) {
            val indexList = fragment.skuOf?.getSelectedIndexList(selection.first - 1)
            Logger.log("  current sku selected index list: $indexList")
            if (null != indexList) {
                val skuBind = fragment.skuBinding
                (skuBind.skuContentList.adapter as? SkuAdapter)?.restoreSelections(indexList)
            }
        }
    }
}
