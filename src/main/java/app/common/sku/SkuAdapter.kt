/*
 * Shows one row per SKU spec attribute. Each row has a title, an optional image-style switch and a
 * flex-wrapped child list that shows the attribute's values as images or as text chips. The
 * selected index for each attribute name is kept in selectedPositions, and the latest child
 * adapter for each name is kept in childAdapters, so restoreSelections and refreshNeedUpdateItems
 * can reach the lists later. Every selection change ends in notifySelectionChanged, which turns
 * the indices back into value strings and passes the map to selectionListener. When no index is
 * recorded yet for an attribute, its starting selection comes from presetAttrs.
 */
package app.common.sku

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.binding2.SkuContentBinding
import app.framework.extension.KotlinExtendUtils
import logging.Logger
import app.sku.holder.SkuImageStyle

import com.brivinix.app.common.R
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.media.gallery.bean.GalleryBean
import com.brivinix.app.framework.utils.DensityUtils

import com.chad.library.adapter4.BaseQuickAdapter

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import media.MediaType

import contextutils.unwrapContext

class SkuAdapter(val presetAttrs:List<ProductSKU.OneSKUSpecAttr>?=null) :
    BaseQuickAdapter<ProductSKU.SKUSpecAttr, SkuAdapter.SpecHolder>() {
    /**
     * Receives a map from attribute name to selected value string; an attribute with no current
     * selection does not appear in the map.
     */
    var selectionListener: ((Map<String, String>) -> Unit)? = null

    /**
     * Selected index per attribute name, where -1 means the user cleared the selection; it
     * outlives rebinding, so a recycled row comes back with the same value selected.
     */
    private val selectedPositions = HashMap<String, Int>()
    /**
     * Holds the child adapter most recently created for each attribute name; it is overwritten on
     * every bind and on every style switch.
     */
    private val childAdapters = HashMap<String, BaseQuickAdapter<out ProductSKU.SpecAttr, out RecyclerView.ViewHolder>>()

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SpecHolder = SpecHolder(parent)

    override fun onBindViewHolder(holder: SpecHolder, position: Int, item: ProductSKU.SKUSpecAttr?) {
        val binding = holder.binding
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The first row has no top margin and every later row is spaced 24dp from the one
            // above.
            topMargin = if (position != 0) DensityUtils.dpToPx(24) else 0
        }

        item?.let { attr ->
            with(binding.skuAttrTitle) {
                root.isVisible = true

                skuTile.text = attr.SKUSpecAttrTitle
                switchLayout.isVisible = attr.needShowImageSwitchBtn()
                btnLayoutSwitch.isSelected = (attr.listStyle == SkuImageStyle.IMAGE_EXPAND)
                // A style chosen with the switch is stored as an Int tag and takes precedence over
                // attr.listStyle here, matching what resolveListStyle uses to build the list.
                if (recyclerView.tag is Int) {
                    binding.skuAttrTitle.btnLayoutSwitch.isSelected = recyclerView.tag == SkuImageStyle.IMAGE_EXPAND.type
                }
                updateSwitchLabel(binding)

                with(KotlinExtendUtils) {
                    switchLayout.setOnSingleClickListener {
                        btnLayoutSwitch.isSelected = !btnLayoutSwitch.isSelected
                        recyclerView.tag = if (btnLayoutSwitch.isSelected) SkuImageStyle.IMAGE_EXPAND.type else SkuImageStyle.IMAGE_SHRINK.type

                        // Carries the current selection into the new adapter, or -1 if this
                        // attribute has nothing recorded.
                        val curSelectPostion = selectedPositions[attr.attrName] ?: -1

                        // Replaces the child list with an image adapter in the new style and
                        // registers it under the attribute name, so later restores and refreshes
                        // reach the visible list.
                        binding.skuContent.adapter = createImageAdapter(curSelectPostion,if (btnLayoutSwitch.isSelected) SkuImageStyle.IMAGE_EXPAND else SkuImageStyle.IMAGE_SHRINK, attr).apply {
                            items = attr.attrValues ?: arrayListOf()
                            attr.attrName?.let { attrName -> childAdapters[attrName] = this }


                        }
                        updateSwitchLabel(binding)
                    }
                }

                binding.skuContent.apply {
                    isNestedScrollingEnabled = false
                    val flexLayoutManager = FlexboxLayoutManager(context)
                    flexLayoutManager.justifyContent = JustifyContent.FLEX_START
                    flexLayoutManager.alignItems = AlignItems.CENTER
                    flexLayoutManager.flexDirection = FlexDirection.ROW
                    flexLayoutManager.flexWrap = FlexWrap.WRAP
                    layoutManager = flexLayoutManager

                    // A recorded index wins; presetAttrs are read only when the attribute has no
                    // entry. For example, preset color=Red with values [Blue, Red] gives 1, which
                    // findSelectedIndex also records.
                    val preSelectPostion = attr.attrName?.let { selectedPositions[it] } ?: findSelectedIndex(attr)
                    adapter = createSpecAdapter(attr,preSelectPostion).also { childAdapter ->
                        attr.attrName?.let { attrName -> childAdapters[attrName] = childAdapter }
                    }

                    // Fires the listener during binding whenever a row starts with a selection, so
                    // preset values are reported without a tap.
                    if (preSelectPostion >= 0) {
                        notifySelectionChanged()
                    }

                    // Posting the layout request lets the flexbox manager measure again once the
                    // new adapter's items are attached.
                    post { requestLayout() }
                }
            }
        }
    }

    /**
     * Chooses the child adapter from resolveListStyle: both image styles go through
     * createImageAdapter, text specs get a SkuTextStyleAdapter with its own click handling, and
     * every adapter gets attrValues, or an empty list when that is null.
     */
    private fun createSpecAdapter(
        item: ProductSKU.SKUSpecAttr,
        preSelectPostion:Int=-1
    ):BaseQuickAdapter<ProductSKU.SpecAttr, out RecyclerView.ViewHolder>{
        return when(resolveListStyle(item)){
            SkuImageStyle.IMAGE_EXPAND -> createImageAdapter(preSelectPostion,SkuImageStyle.IMAGE_EXPAND,item)
            SkuImageStyle.IMAGE_SHRINK -> createImageAdapter(preSelectPostion,SkuImageStyle.IMAGE_SHRINK,item)
            SkuImageStyle.TXT_SPEC-> {
                SkuTextStyleAdapter(preSelectPostion).apply {
                    setOnItemClickListener { _, view, position ->
                        val oldPosition = selectedPosition
                        // Tapping the chip that is already selected clears it to -1, and tapping
                        // another chip moves the selection; both the old and the new position are
                        // redrawn.
                        selectedPosition = if (view.isSelected) -1 else position
                        notifyItemChanged(position)
                        notifyItemChanged(oldPosition)
                        // This handler requires attrName to be non-null.
                        this@SkuAdapter.selectedPositions[item.attrName!!] = selectedPosition
                        notifySelectionChanged()
                    }
                }
            }
        }.apply {
            items = item.attrValues ?: arrayListOf()
        }
    }




    /**
     * The tip shows common_sku_switch_list while the switch button is selected and
     * common_sku_switch_big otherwise.
     */
    private fun updateSwitchLabel(binding: SkuContentBinding) {
        binding.skuAttrTitle.skuSwitchTip.text =
            context.getString(
                if (binding.skuAttrTitle.btnLayoutSwitch.isSelected){
                    R.string.common_sku_switch_list
                }
                else{
                    R.string.common_sku_switch_big
                }
            )
    }

    /**
     * Taps toggle the selection through selectImageItem. onSelectListener opens a gallery preview
     * of all values at the tapped position. When the preview reports a first index that differs
     * from the current selection, that index is selected, so a choice made in the preview carries
     * back to the list. The adapter's context is unwrapped and cast to Activity.
     */
    fun createImageAdapter(
        preSelectPosition:Int=0,
        style: SkuImageStyle, item: ProductSKU.SKUSpecAttr
    ) = SKUImageStyleAdapter(preSelectPosition,style).apply {
        setOnItemClickListener { _, view, position ->
            val targetIndex = if (view.isSelected) -1 else position
            selectImageItem(this, item.attrName!!, targetIndex)
        }
        onSelectListener = { realPosition ->
            SkuUtils.instance.openGalleryPreview((this.context.unwrapContext() as Activity), realPosition, toGalleryBeans(items)) {
                if (it.first != selectedPosition) {
                    selectImageItem(this, item.attrName!!,it.first)
                }

            }
        }

    }

    /**
     * Makes one image entry per value, with an empty url when a value has no image, so gallery
     * indices line up with list positions.
     */
    private fun toGalleryBeans(list: List<ProductSKU.SpecAttr>): ArrayList<GalleryBean> = ArrayList<GalleryBean>().apply {
        for (specAttr in list) {
            add(
                GalleryBean(
                    MediaType.IMAGE.type,
                    specAttr.image?.url ?: "",
                    specAttr.value,
                    null
                )
            )
        }
    }

    /**
     * Checks every preset whose name matches and records the index of each value equal to the
     * preset value, so the last match wins. It writes into selectedPositions as a side effect and
     * returns -1 when nothing matches or presetAttrs is null.
     */
    private fun findSelectedIndex(item: ProductSKU.SKUSpecAttr):Int{
        var preSelectPosition = -1
        presetAttrs?.forEach {
            val attrName = it.attrName
            val attrValue = it.attrValue
            if (attrName==item.attrName){
                item.attrValues?.forEach {
                    if (attrValue==it.value){
                        preSelectPosition = item.attrValues.indexOf(it)
                        selectedPositions[attrName!!] = preSelectPosition
                    }
                }
            }

        }

        return preSelectPosition
    }

    // A style picked with the switch is kept as the list's tag and overrides the item's style for image specs
    private fun resolveListStyle(item: ProductSKU.SKUSpecAttr):SkuImageStyle{
        if (recyclerView.tag is Int) {
            // The tag override applies only when the first value carries an image, so text-only
            // attributes keep their own listStyle; any tag other than the IMAGE_EXPAND type
            // selects IMAGE_SHRINK.
            if (item.attrValues?.firstOrNull()?.image!=null){
                return if (recyclerView.tag==SkuImageStyle.IMAGE_EXPAND.type) {
                    SkuImageStyle.IMAGE_EXPAND
                } else{
                    SkuImageStyle.IMAGE_SHRINK
                }
            }
        }
        return item.listStyle
    }

    private fun selectImageItem(adapter: SKUImageStyleAdapter, attrName: String, position: Int) {
        // Choosing the index that is already selected returns at once, without a redraw or a
        // listener call.
        if (position == adapter.selectedPosition) return
        val oldPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(position)
        adapter.notifyItemChanged(oldPosition)
        selectedPositions[attrName] = adapter.selectedPosition
        notifySelectionChanged()
    }

    /**
     * Same steps as selectImageItem, for text chips; restoreSelections is its only caller.
     */
    private fun selectTextItem(adapter: SkuTextStyleAdapter, attrName: String, position: Int) {
        if (position == adapter.selectedPosition) return
        val oldPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(position)
        adapter.notifyItemChanged(oldPosition)
        selectedPositions[attrName] = adapter.selectedPosition
        notifySelectionChanged()
    }

    /**
     * Each pair is an attribute name and an index, applied to the child adapter registered under
     * that name. Names with no registered adapter, such as rows not yet bound, are skipped, and
     * each applied change notifies the listener.
     */
    fun restoreSelections(itemList: List<Pair<String, Int>>){
        itemList.forEach {
            val childItemAdapter = childAdapters[it.first]
            when(childItemAdapter){
                is SKUImageStyleAdapter ->{
                    selectImageItem(childItemAdapter,it.first,it.second)
                }
                is SkuTextStyleAdapter ->{
                    selectTextItem(childItemAdapter,it.first,it.second)
                }
            }
        }
    }



    /**
     * For each recorded index of 0 or more, looks up the item with that name and takes the value
     * at that index when it is in range and non-null. For example, {size: 2} over values [S, M, L]
     * gives size→L, while negative or out-of-range indices are left out.
     */
    private fun notifySelectionChanged() {
        val result = hashMapOf<String, String>()
        selectedPositions.keys.forEach { attrName ->
            val position = selectedPositions[attrName]!!
            if (position >= 0) {
                for (item in items) {
                    if (item.attrName == attrName && !item.attrValues.isNullOrEmpty() && item.attrValues.size > position) {
                        item.attrValues[position].value?.let {
                            result[attrName] = it
                        }
                    }
                }
            }
        }
        selectionListener?.invoke(result)
    }

    /**
     * Redraws only the values flagged needUpdate, and only in attributes that have a registered
     * child adapter; each position is found with indexOf.
     */
    fun refreshNeedUpdateItems(){
        items.forEach { attr ->
            if(childAdapters.containsKey(attr.attrName)){
                val childAdapter = childAdapters[attr.attrName]
                attr.attrValues?.takeIf { it.isNotEmpty() }?.forEach { specAttr ->
                    if(specAttr.needUpdate){
                        val pos = attr.attrValues.indexOf(specAttr)
                        Logger.log(" current need update position: ${pos}")
                        childAdapter?.notifyItemChanged(pos)
                    }
                }
            }
        }
    }

    /**
     * Inflates the row without attaching it to the parent; the RecyclerView attaches it.
     */
    class SpecHolder(
        parent: ViewGroup,
        val binding: SkuContentBinding = SkuContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)


}
