package com.brivinix.app.common.sku

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.SkuTagBinding
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.framework.utils.DensityUtils

/** Makes the chip of one tag of the chosen SKU for the SKU sheet's tag row. */
object SkuTagAdapter {
    fun createItemView(tag: ProductSKU.SkuTag, index: Int, parent: ViewGroup): View {
        val binding = SkuTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tag.text = tag.text
        // Chips after the first keep a small gap from the one before.
        if (index > 0) {
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = DensityUtils.dpToPx(4)
        }
        return binding.root
    }
}
