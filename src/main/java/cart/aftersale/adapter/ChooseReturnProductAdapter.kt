/*
 * Binds each returnable product row of an after-sales request: a selection toggle, product
 * details, a return-quantity stepper, the return reason and, when the item needs a voucher, a
 * description box with a nested image grid. Listeners write straight back into the bound
 * ChooseReturnProductBean, so the bean holds the user's choices rather than the views. Each
 * ViewHolder keeps the description TextWatcher it last added, so a rebind can remove it before
 * loading another item's text. Clicks in the image grid either open the gallery on the uploaded
 * images or call onImageSelect with the row's adapter position.
 */
package cart.aftersale.adapter

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import router.Router2
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.framework.extension.loadImage
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.aftersale.bean.ChooseReturnProductBean
import com.brivinix.app.cart.business.aftersale.bean.ImageUploadBen
import com.brivinix.app.common.media.gallery.bean.GalleryBean
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.framework.utils.KeyboardUtils
import com.chad.library.adapter4.BaseQuickAdapter
import app.cart.binding.CartItemChooseReturnProduceBinding
import media.MediaType
import app.cart.model.ReturnReason
import base.BaseViewHolder

/**
 * maxVoucherCount caps how many voucher images a row can hold; onImageSelect receives the adapter
 * position of the row whose add entry was tapped.
 */
class ChooseReturnProductAdapter(
    private val maxVoucherCount: Int,
    val onImageSelect:(Int)-> Unit = {},
) : BaseQuickAdapter<ChooseReturnProductBean, ChooseReturnProductAdapter.ViewHolder>(){

    inner class ViewHolder(val binding: CartItemChooseReturnProduceBinding) :
        BaseViewHolder(binding.root) {
        /**
         * Holds the watcher attached to etDesc by the latest bind, so the next bind can detach it;
         * otherwise a recycled EditText would keep writing into an earlier item's desc.
         */
        var descWatcher: TextWatcher? = null
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: ChooseReturnProductBean?
    ) {
        val binding = holder.binding
        // A null item returns before any view is touched, so the row keeps whatever the previous
        // bind showed.
        item?: return
        binding.ivSelector.isSelected = item.isSelected
        // Flips the bean and the view together without notifying the adapter, so the row is not
        // rebound.
        binding.ivSelector.setOnClickListener {
            item.isSelected = !item.isSelected
            binding.ivSelector.isSelected = item.isSelected
        }
        binding.ivCover.loadImage(ImageSizeHelper.getOrderSquareUrl(item.skuBean.image))
        binding.tvTitle.text = item.skuBean.productName

        // 重量
        if (item.skuBean.weight.isNullOrEmpty() ||  item.skuBean.weightUnit.isNullOrEmpty()) {
            binding.tvWeight.isVisible = false
        } else {
            binding.tvWeight.isVisible = true
            // Weight and unit are joined with no space, e.g. "500" and "g" give "500g".
            binding.tvWeight.text =
                context.getString(
                    R.string.cart_after_sales_product_weight,
                    "${item.skuBean.weight}${item.skuBean.weightUnit}"
                )
        }
        binding.tvPriceNormal.setPrice(price = item.skuBean.sellPrice)

        // 规格
        binding.tvSpec.isVisible = !item.skuBean.specStr.isNullOrEmpty()
        binding.tvSpec.text = item.skuBean.specStr
        // 数量
        binding.tvQuantity.text = "x${item.skuBean.quantity}"
        // 标签
        if (item.skuBean.activityTag.isNullOrEmpty()) {
            binding.tvTag.isVisible = false
        } else {
            binding.tvTag.isVisible = true
            binding.tvTag.text = item.skuBean.activityTag
        }

        // Joins only the non-zero after-sales counts with "、", in the order refunding, refunded,
        // returning, returned; e.g. refunding 1 and returned 2 give the refunding text, "、", then
        // the returned text. With all four at zero the label is empty.
        val builder = StringBuilder()

        if (item.skuBean.afterSalesRefundingQuantity>0) {
            builder.append(context.getString(R.string.cart_in_refund_amount, item.skuBean.afterSalesRefundingQuantity))
        }
        if (item.skuBean.afterSalesRefundedQuantity>0) {
            if (builder.isNotEmpty()) {
                builder.append("、")
            }
            builder.append(context.getString(R.string.cart_had_refund_amount, item.skuBean.afterSalesRefundedQuantity))
        }
        if (item.skuBean.afterSalesReturningQuantity>0) {
            if (builder.isNotEmpty()) {
                builder.append("、")
            }
            builder.append(context.getString(R.string.cart_in_return_amount, item.skuBean.afterSalesReturningQuantity))
        }
        if (item.skuBean.afterSalesReturnedQuantity>0) {
            if (builder.isNotEmpty()) {
                builder.append("、")
            }
            builder.append(context.getString(R.string.cart_had_return_amount, item.skuBean.afterSalesReturnedQuantity))
        }

        binding.tvAfterSaleInfo.text = builder.toString()

        binding.tvPrice.setPrice(
            context.getString(R.string.cart_actual_pay_label),
            item.skuBean.totalPrice
        )
        // Supported items get an enabled stepper and reason field; unsupported items show
        // supportAfterSalesDescription in a disabled reason field instead.
        if (item.isSupportAfterSales()) {
            binding.ivSelector.setImageResource(com.brivinix.app.common.R.drawable.ic_common_selector)
            binding.btnChangeProductCount.switchEnabled(true)
            // The stepper is capped at afterSalesAvailableQuantity and starts at the quantity
            // already chosen, so the choice survives rebinding.
            binding.btnChangeProductCount.maxSize = item.skuBean.afterSalesAvailableQuantity
            binding.btnChangeProductCount.defaultCount = item.returnQuantity
            binding.btnChangeProductCount.setBackgroundResource(com.brivinix.app.framework.R.drawable.border_0d5_radius_8)
            binding.btnChangeProductCount.maxLimitTipsRes = com.brivinix.app.framework.R.string.error_cart_max_refund_tips
            binding.btnChangeProductCount.minLimitTipsRes = com.brivinix.app.framework.R.string.error_cart_min_refund_tips
            // Changing the count also selects the row, in the bean and on screen.
            binding.btnChangeProductCount.countChange = {
                item.returnQuantity = it
                item.isSelected = true
                binding.ivSelector.isSelected = true
            }
            // With a reason chosen, any reason that needs no voucher drops the description, the
            // voucher list and the voucher warning, and the reason warning is cleared.
            item.returnReasonType?.let {
                item.returnReasonType = it
                if (!item.needVoucher){
                    item.desc = null
                    item.voucherUrls = null
                    item.showVoucherWarn = false
                }
                // If fromType finds no match the reason text is not set here, so the field keeps
                // its previous text.
                ReturnReason.fromType(it)?.let {
                    binding.tvReturnReason.setText(it.textRes)
                }
                item.showReturnReasonWarn = false
            }
            binding.tvReturnReason.setTextColor(ContextCompat.getColor(context,com.brivinix.app.framework.R.color.black))
            binding.tvReturnReason.setBackgroundResource(com.brivinix.app.framework.R.drawable.border_0d5_radius_8)
            val rightIcon = AppCompatResources.getDrawable(context, com.brivinix.app.common.R.drawable.ic_common_triangle_down)
            binding.tvReturnReason.setCompoundDrawablesWithIntrinsicBounds(null,null,rightIcon,null)
            binding.tvReturnReason.isEnabled = true
        } else {
            binding.btnChangeProductCount.defaultCount = item.returnQuantity
            binding.btnChangeProductCount.switchEnabled(false)
            binding.btnChangeProductCount.setBackgroundResource(com.brivinix.app.framework.R.drawable.bg_f9f9fc_border_0d5_ebebf0_radius_8)
            binding.ivSelector.setImageResource(com.brivinix.app.common.R.drawable.ic_common_unable_select)
            binding.tvReturnReason.text = item.supportAfterSalesDescription
            binding.tvReturnReason.setTextColor(ContextCompat.getColor(context,com.brivinix.app.framework.R.color.light_black))
            binding.tvReturnReason.setCompoundDrawables(null, null, null, null)
            binding.tvReturnReason.setBackgroundResource(com.brivinix.app.framework.R.drawable.bg_f9f9fc_border_0d5_dddde3_radius_8)
            binding.tvReturnReason.isEnabled = false
            // Unsupported rows never show the reason warning, even if it was set before.
            item.showReturnReasonWarn = false
        }

        binding.tvReturnReasonWarn.setVisibility(if (item.showReturnReasonWarn) View.VISIBLE else View.GONE)
        binding.lyVoucher.setVisibility(if (item.needVoucher) View.VISIBLE else View.GONE)
        // The old watcher must go before setText below, or loading this item's desc would fire it
        // and overwrite the previous item's desc.
        holder.descWatcher?.let { binding.etDesc.removeTextChangedListener(it) }
        holder.descWatcher = null
        if (item.needVoucher) {
            // The image span covers the first character of the hint, so the hint string needs at
            // least one character or setSpan throws.
            val spannableString = SpannableStringBuilder(context.getString(R.string.cart_return_desc))
            // ALIGN_CENTER for ImageSpan exists only from API 29, so older versions fall back to
            // the default alignment.
            val imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(context, com.brivinix.app.common.R.drawable.ic_common_comment, DynamicDrawableSpan.ALIGN_CENTER)
            } else {
                ImageSpan(context, com.brivinix.app.common.R.drawable.ic_common_comment)
            }
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.etDesc.hint = spannableString
            binding.etDesc.setText(item.desc)
            // Keeps the cursor at the end when the field already has focus during a rebind.
            if (binding.etDesc.isFocused) {
                binding.etDesc.setSelection(item.desc?.length ?: 0)
            }
            // Shows the current length against 500, e.g. 12 characters give "12/500".
            binding.tvWordCount.text = (item.desc?.length ?: 0).toString() + "/500"

            // Only a non-empty description clears the voucher warning; clearing the text does not
            // bring the warning back.
            fun onDescChanged(){
                val desc = item.desc
                if (!desc.isNullOrEmpty()) {
                    item.showVoucherWarn = false
                    binding.lyVoucherContent.setBackgroundResource(com.brivinix.app.framework.R.drawable.border_1_radius_8)
                    binding.tvVoucherWarn.isVisible = false
                }
            }

            val descWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Runs after each edit: it updates the counter, copies the text into the bean and
                // re-checks the warning.
                override fun afterTextChanged(editable: Editable?) {
                    binding.tvWordCount.text = (binding.etDesc.text?.length ?: 0).toString() + "/500"
                    item.desc = binding.etDesc.text.toString()
                    onDescChanged()
                }
            }
            // Added after setText, so the initial fill does not trigger it.
            holder.descWatcher = descWatcher
            binding.etDesc.addTextChangedListener(descWatcher)
            //触摸时收起键盘
            binding.root.setOnTouchListener { _, _ ->
                KeyboardUtils.hideKeyboard(binding.etDesc)
                // Returning false leaves the touch unconsumed, so only the keyboard is hidden.
                false
            }

            // Each bind builds a new image adapter for this row, so its listeners capture this
            // item and position.
            val adapter = ImageUploadAdapter()
            binding.rvImg.setAdapter(adapter)

            // Removes the image at the tapped index from a copy of voucherUrls, stores the copy
            // back, and set(position, item) rebinds the row so the grid is rebuilt.
            adapter.addOnItemChildClickListener(R.id.iv_delete){ adapter, view, index ->
                item.voucherUrls
                    ?.toMutableList()
                    ?.let{
                        it.removeAt(index)
                        item.voucherUrls = it
                        set(position,item)
                    }
            }

            // Tapping an uploaded image opens the gallery on all uploaded images at that index;
            // tapping any other entry asks the host to pick images for this row.
            adapter.setOnItemClickListener { _, view, index ->
                if (adapter.getItem(index) is ImageUploadBen) {
                    val list = adapter.items.filterIsInstance<ImageUploadBen>()
                        .map { GalleryBean(MediaType.IMAGE.type, it.uri.toString(), null, null) }
                        .toList()

                    Router2.build("/common/gallery")
                        .putParcelableArrayList("extra_list", ArrayList(list))
                        .putInt("extra_position", index)
                        .start()
                } else {
                    onImageSelect(position)
                }
            }

            // The grid is the voucher list plus a trailing Int entry while there is room, e.g.
            // with maxVoucherCount 3 and two vouchers it is [v1, v2, 1]. A full list gets no
            // trailing entry, and an empty list gets only [0].
            val imgList = arrayListOf<Any>()

            if(item.voucherUrls.isNullOrEmpty()){
                imgList.add(0)
            }else{
                imgList.addAll(item.voucherUrls!!)
                if(item.voucherUrls!!.size < maxVoucherCount){
                    imgList.add(maxVoucherCount - item.voucherUrls!!.size)
                }

                // Having any voucher clears the voucher warning and its red border.
                item.showVoucherWarn = false
                binding.lyVoucherContent.setBackgroundResource(com.brivinix.app.framework.R.drawable.border_1_radius_8)
                binding.tvVoucherWarn.isVisible = false
            }

            adapter.submitList(imgList)

            // The red border and warning text follow showVoucherWarn, which the voucher and
            // description checks above may already have cleared.
            if(item.showVoucherWarn){
                binding.lyVoucherContent.setBackgroundResource(com.brivinix.app.framework.R.drawable.border_1_red_radius_8)
            }else{
                binding.lyVoucherContent.setBackgroundResource(com.brivinix.app.framework.R.drawable.border_1_radius_8)
            }

            binding.tvVoucherWarn.setVisibility(if (item.showVoucherWarn) View.VISIBLE else View.GONE)
        }

    }

    // Inflates the row binding without attaching it, since the RecyclerView attaches the view
    // itself.
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = CartItemChooseReturnProduceBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
}
