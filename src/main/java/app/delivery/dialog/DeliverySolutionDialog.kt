/*
 * Shows a bottom-sheet dialog that lists the delivery solutions of the first ExpressDelivery
 * passed in, letting the user pick one or just view them. newInstance packs the list and flags
 * into the fragment arguments, and onCreate unpacks them into fields. initView then builds
 * DeliveryAdapter from those fields. A row tap hands the chosen solution to the onSolutionSelected
 * callback and closes the dialog. In preview mode the selection buttons are hidden and a different
 * title is shown.
 */
package app.delivery.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ExpressDeliveryBinding
import app.binding2.ExpressDeliveryBinding2
import app.framework.extension.loadImage
import logging.Logger
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.ExpressDelivery
import com.brivinix.app.common.utils.DeliveryUtils
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.widget.dialog.BaseTitleBottomDialog
import com.chad.library.adapter4.BaseQuickAdapter
import java.math.BigDecimal

class DeliverySolutionDialog : BaseTitleBottomDialog<ExpressDeliveryBinding2>() {
  private lateinit var expressDeliveryList: ArrayList<ExpressDelivery>
  private var previewModel = false
  private var freightFree = false
  private var prefix: String? = null
  /**
   * -1 means no solution is selected, so no row shows its button as selected and none is priced as
   * free unless freightFree is set.
   */
  private var selectedPosition = -1
  private var onSolutionSelected: ((ExpressDelivery.DeliverySolution) -> Unit)? = null

  companion object {
    const val KEY_EXPRESS_DELIVERY_LIST = "key_express_delivery_list"
    const val KEY_PREVIEW_MODEL = "key_preview_model"
    const val KEY_FREIGHT_FREE = "key_freight_free"
    const val KEY_SELECTED_POSITION = "key_selected_position"
    const val KEY_PRE_FIX = "key_pre_fix"

    fun newInstance(
      expressDeliveryList: List<ExpressDelivery>,
      previewModel: Boolean = true,
      selectedPosition: Int = -1,
      freightFree: Boolean = false,
      preFix: String? = null,
      onSolutionSelected: ((ExpressDelivery.DeliverySolution) -> Unit)? = null
    ) : DeliverySolutionDialog {
      // The callback is assigned straight to the field, while the other values travel through the
      // arguments bundle that onCreate reads.
      val fragment = DeliverySolutionDialog()
      val bundle = Bundle()
      val arrayList = ArrayList<ExpressDelivery>()
      arrayList.addAll(expressDeliveryList)
      bundle.putParcelableArrayList(KEY_EXPRESS_DELIVERY_LIST, arrayList)
      bundle.putBoolean(KEY_PREVIEW_MODEL, previewModel)
      bundle.putBoolean(KEY_FREIGHT_FREE, freightFree)
      bundle.putInt(KEY_SELECTED_POSITION, selectedPosition)
      // The prefix is stored only when non-null, so an absent key later reads back as null.
      preFix?.let { bundle.putString(KEY_PRE_FIX, it) }
      fragment.arguments = bundle
      fragment.onSolutionSelected = onSolutionSelected
      return fragment
    }
  }

  override fun getBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ExpressDeliveryBinding2 = ExpressDeliveryBinding2.inflate(layoutInflater)

  override fun ExpressDeliveryBinding2.initView() {
    val binding = this
    binding.solutionList.apply {
      layoutManager = LinearLayoutManager(context)
      // The adapter gets its own copies of selectedPosition and prefix, which shadow the fragment
      // fields inside it; freightFree and previewModel are still read from the fragment.
      val adapter = DeliveryAdapter(selectedPosition, prefix).apply {
        if (expressDeliveryList.isNotEmpty()) {
          // Only the first ExpressDelivery's solutions are listed. When the list is empty, the
          // adapter keeps its initial items.
          items = expressDeliveryList[0].solutionList ?: arrayListOf()
        }
        setOnItemClickListener { _, _, index ->
          onSolutionSelected?.invoke(items[index])
          dismiss()
        }
      }
      this.adapter = adapter
    }
  }

  override fun getCustomHeight(): Int {
    // 0.5f requests half of the screen height.
    return DensityUtils.getRatioScreenHeight(0.5f)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // On Android 13 and later, the typed overload is used. Either branch falls back to an empty
    // list when the arguments or the key are missing.
    expressDeliveryList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      arguments?.getParcelableArrayList(KEY_EXPRESS_DELIVERY_LIST, ExpressDelivery::class.java)
    } else {
      arguments?.getParcelableArrayList(KEY_EXPRESS_DELIVERY_LIST)
    } ?: arrayListOf()
    previewModel = arguments?.getBoolean(KEY_PREVIEW_MODEL) ?: false
    selectedPosition = arguments?.getInt(KEY_SELECTED_POSITION) ?: -1
    freightFree = arguments?.getBoolean(KEY_FREIGHT_FREE) ?: false
    prefix = arguments?.getString(KEY_PRE_FIX)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The title depends on previewModel, and its close action dismisses the dialog.
    initTitle(
      getString(
        if (previewModel) R.string.common_delivery_method else R.string.common_delivery_selected_method
      )
    ) { dismiss() }
  }

  inner class DeliveryAdapter(
    private var selectedPosition: Int = -1, private val prefix: String? = null
  ) : BaseQuickAdapter<ExpressDelivery.DeliverySolution, DeliveryViewHolder>() {
    override fun onBindViewHolder(
      holder: DeliveryViewHolder, position: Int, item: ExpressDelivery.DeliverySolution?
    ) {
      holder.binding.expressDeliveryItem.apply {
        item?.apply {
          // Clearing the drawable stops a recycled row from keeping the previous solution's icon.
          if (solutionIcon == null) deliveryIcon.setImageDrawable(null)
          solutionIcon?.let { deliveryIcon.loadImage(it) }

          // Free when the whole order ships free, or a selection exists and this solution has no freight
          val isFree = if (freightFree || (selectedPosition >= 0 && items.size > position) && (
                items[position].freight == null || items[position].freight?.compareTo(BigDecimal.ZERO) == 0
              )
          ) true else false
          // compareTo ignores scale, so a freight of 0.00 also counts as zero here.
          Logger.log(" current freight free: $freightFree is free: $isFree")
          descText.text = DeliveryUtils.getDeliveryTitle(prefix, item, isFree)
          timeText.text =
            item.gmtExpectArriveDescription ?: DeliveryUtils.getDeliveryStartEndTimeTip(item)
          if (item.lateCompensation != null) {
            compensationText.text = context.getString(
              R.string.common_order_late_compensation,
              "${item.lateCompensationCurrency?.name}${item.lateCompensationCurrency?.symbol}${item.lateCompensation}"
            )
          } else {
            // The text is reset so a recycled row does not show another solution's compensation.
            compensationText.text = ""
          }
          selectedButton.visibility = if (previewModel) View.GONE else View.VISIBLE
          // Only the row whose index equals selectedPosition is marked selected.
          selectedButton.isSelected = selectedPosition == position
        }
      }
    }

    override fun onCreateViewHolder(
      context: Context,
      parent: ViewGroup,
      viewType: Int
    ): DeliveryViewHolder {
      return DeliveryViewHolder(parent).apply {
        // The cast works because the binding was inflated against the parent, which gives the root
        // layout params from that parent.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Each row gets an 8 dp gap above it.
        layoutParams.topMargin = DensityUtils.dpToPx(8)
      }
    }
  }

  inner class DeliveryViewHolder(
    parent: ViewGroup,
    val binding: ExpressDeliveryBinding = ExpressDeliveryBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
  ) : RecyclerView.ViewHolder(binding.root)
}
