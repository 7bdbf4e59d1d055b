/*
 * Shows one stage of an after-sale return from the data passed to newInstance, picking one of
 * three layouts by sub-status: not yet shipped, shipped, or any later stage. For a return that has
 * not shipped, express method 1 opens a printable express receipt dialog. Method 2 shows the
 * warehouse address, lets the user copy it and enter a waybill number, and sends that number
 * through the view model shared with the host activity. initData watches that view model's events
 * and, when a commit succeeds, writes the number back into info, so later edits are compared
 * against the saved value.
 */
package ui

import aftersale.AfterSaleSubStatus
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.cart.binding.RefundReturnProcessBinding
import app.delivery.dialog.PrintExpressReceiptDialogFragment
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.loadImage
import app.framework.ui.BaseFragment
import app.framework.extension.KotlinExtendUtils.getParcelableCompat
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.aftersale.vm.AfterSaleDetailViewModel
import com.brivinix.app.common.business.aftersale.bean.AfterSaleDetailBean
import com.brivinix.app.common.business.order.bean.OrderAddressBean
import com.brivinix.app.common.utils.SpanFormatter
import com.brivinix.app.common.utils.TimeUtils
import com.brivinix.app.framework.utils.AppUtils
import com.brivinix.app.common.utils.ResourceUtils

class RefundReturnShippingFragment : BaseFragment<RefundReturnProcessBinding>() {
    companion object {
        /**
         * Stores the base info and the optional address under "extra_data" and "extra_address",
         * the keys the lazy properties below read back; a null address is stored as null, and the
         * address lines then pass null into their format strings.
         */
        fun newInstance(info: AfterSaleDetailBean.BaseInfo, address: OrderAddressBean?): RefundReturnShippingFragment {
            val fragment = RefundReturnShippingFragment()
            val arguments = Bundle()
            arguments.putParcelable("extra_data", info)
            arguments.putParcelable("extra_address", address)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Read from the arguments once; if the fragment was built without these arguments this is null
     * and initView sets nothing up. The same object is later changed in initData when a waybill
     * number is saved.
     */
    private val info: AfterSaleDetailBean.BaseInfo? by lazy {
        arguments?.getParcelableCompat("extra_data", AfterSaleDetailBean.BaseInfo::class.java)
    }

    private val address: OrderAddressBean? by lazy {
        arguments?.getParcelableCompat("extra_address", OrderAddressBean::class.java)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RefundReturnProcessBinding {
        return RefundReturnProcessBinding.inflate(layoutInflater, container, false)
    }

    override fun RefundReturnProcessBinding.initView() {
        info?.let { i ->
            // 标题
            title.text = i.title
            // 状态描述
            desc.text = SpanFormatter.format(i.description)
            // The formatted text is always assigned, but the view is hidden when the description
            // is null or empty.
            desc.isVisible = !i.description.isNullOrEmpty()
            // Three cases: NotShipped, Shipped, and every other sub-status, which is drawn as the
            // finished stage with full progress.
            if (i.subStatus == AfterSaleSubStatus.NotShipped.code) {
                divider.isVisible = false
                logisticsLayout.isVisible = false
                // Express method values other than 1 or 2 leave both return panels at whatever
                // visibility the layout gives them.
                when (i.expressMethod) {
                    1 -> {
                        returnPlatform.apply {
                            root.isVisible = true
                            // The single-click guard with the default interval keeps a fast double
                            // tap from opening the receipt dialog twice.
                            tvReturnStepLabel.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                                PrintExpressReceiptDialogFragment.newInstance(i.expressReceipt)
                                    .show(
                                        parentFragmentManager,
                                        PrintExpressReceiptDialogFragment::class.simpleName
                                    )
                            }
                        }
                    }
                    2 -> {
                        returnUser.apply {
                            root.isVisible = true
                            warehouseName.text = getString(R.string.cart_warehouse_name, address?.warehouseName)
                            warehouseAddress.text = getString(R.string.cart_warehouse_address, address?.addressInfo)
                            warehouseZipcode.text = getString(R.string.cart_warehouse_zipcode, address?.zipCode)
                            warehouseReceipt.text = getString(R.string.cart_warehouse_receipt, address?.receiverName)
                            warehousePhone.text = getString(R.string.cart_warehouse_phone, address?.number)
                            // Copies the five lines as they appear on screen, labels included,
                            // joined by newlines, so the clipboard matches what the user sees.
                            warehouseCopy.setOnClickListener {
                                with(returnUser) {
                                    val content = "${warehouseName.text}\n${warehouseAddress.text}\n" +
                                        "${warehouseZipcode.text}\n${warehouseReceipt.text}\n${warehousePhone.text}"
                                    AppUtils.copyToClipboard(requireContext(), content)
                                }
                            }
                            // The saved number is filled in before the text watcher is attached,
                            // so this first fill does not change the commit button.
                            expressNoInput.setText(i.waybillNumber)
                            // The field is editable only when waybillNumberStatus is exactly true;
                            // null or false locks it.
                            expressNoInput.isEnabled = i.waybillNumberStatus == true
                            expressNoInput.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                }

                                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                override fun afterTextChanged(s: Editable?) {
                                    val text = expressNoInput.text.toString().trim()
                                    // Enables commit only for trimmed text that is not blank and
                                    // differs from the saved number. For example, with "AB12"
                                    // saved, typing " AB12 " trims to "AB12" and leaves commit
                                    // disabled.
                                    if (text.isNotEmpty() && text != i.waybillNumber) {
                                        commit.isEnabled = true
                                    }else {
                                        commit.isEnabled = false
                                    }
                                }
                            })
                            // Sends the field text untrimmed, with afterSalesId; the outcome comes
                            // back as a CommitExpressInfoEvent handled in initData.
                            commit.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                                dismissLoading()
                                viewModel.commitExpressInfo(
                                    i.afterSalesId,
                                    expressNoInput.text.toString()
                                )
                            }
                        }
                    }
                }
            } else if (i.subStatus == AfterSaleSubStatus.Shipped.code) {
                // Shipped: progress is set to half and the shipping icon is shown.
                progressSection.apply {
                    ivShipping.isVisible = true
                    pbReturn.progress = 50
                    i.nodeInfo?.nodeList?.let { nodeList ->
                        if (nodeList.isNotEmpty()) {
                            // The first node's time is shown as the send-back date in MM/dd/yyyy;
                            // the date stays hidden when the list is empty or that time is null.
                            nodeList[0].nodeTime?.let { nodeTime ->
                                tvSendReturnDate.text = TimeUtils.formatDate(nodeTime.toLong(), "MM/dd/yyyy")
                                tvSendReturnDate.isVisible = true
                            }
                        }
                    }
                }
                divider.isVisible = true
                logisticsLayout.isVisible = true
                // The latest logistics node supplies the icon, title, time and description; any
                // missing piece leaves its view empty.
                logisticsStatusIcon.loadImage(i.nodeInfo?.logistics?.latestNode?.icon)
                logisticsStatus.text = i.nodeInfo?.logistics?.latestNode?.title
                // The time view is only written when a time exists, otherwise it keeps its layout
                // text.
                i.nodeInfo?.logistics?.latestNode?.time?.let { time -> logisticsTime.text = TimeUtils.formatDate(time) }

                logisticsDesc.isVisible = !i.nodeInfo?.logistics?.latestNode?.description.isNullOrEmpty()
                logisticsDesc.text = i.nodeInfo?.logistics?.latestNode?.description ?: ""
                // Missing person info becomes an empty string here, unlike the street and area
                // lines, which receive null directly.
                sendTo.text = getString(R.string.cart_send_to_address, address?.personInfo ?: "")
                sendToStreet.text = address?.streetInfo
                sendToArea.text = address?.areaInfo

                // Once shipped, the detail entry and both return panels are hidden.
                logisticsDetail.isVisible = false
                returnPlatform.root.isVisible = false
                returnUser.root.isVisible = false
            } else {
                // Any other sub-status: full progress, a red centre dot and black checkout text
                // mark the final step.
                progressSection.apply {
                    ivShipping.isVisible = false
                    pbReturn.progress = 100
                    vDotCenter.setImageResource(com.brivinix.app.framework.R.drawable.shape_circle_size12_red)
                    tvCheckout.setTextColor(ResourceUtils.getColor(requireContext(), R.color.black))
                    i.nodeInfo?.nodeList?.let { nodeList ->
                        if (nodeList.isNotEmpty()) {
                            nodeList[0].nodeTime?.let { nodeTime ->
                                tvSendReturnDate.text = TimeUtils.formatDate(nodeTime.toLong(), "MM/dd/yyyy")
                                tvSendReturnDate.isVisible = true
                            }
                            // The second node's time becomes the checkout date only when a second
                            // node exists and has a time.
                            if (nodeList.size > 1) {
                                nodeList[1].nodeTime?.let { nodeTime ->
                                    tvCheckoutDate.text = TimeUtils.formatDate(nodeTime.toLong(), "MM/dd/yyyy")
                                    tvCheckoutDate.isVisible = true
                                }
                            }
                        }
                    }
                }
                divider.isVisible = false
                logisticsLayout.isVisible = false
                returnPlatform.root.isVisible = false
                returnUser.root.isVisible = false
            }
        }
    }

    /**
     * 运单号是否发生变化
     */
    fun isWaybillNumberChanged(): Boolean {
        // True only when the return is not shipped, uses method 2, and the raw field text differs
        // from the saved number. There is no trimming here, so a trailing space counts as a
        // change. It reads mBinding, so call it only while the view exists.
        return if (info?.subStatus == AfterSaleSubStatus.NotShipped.code &&
            info?.expressMethod == 2 &&
            mBinding.returnUser.expressNoInput.text.toString() != info?.waybillNumber
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Scoped to the host activity, so this fragment and the activity share the same commit calls
     * and event stream.
     */
    private val viewModel by activityViewModels<AfterSaleDetailViewModel>()

    override fun initData() {
        // Bound to the view lifecycle, so events stop arriving once the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { result ->
            when (result) {
                is AfterSaleDetailViewModel.AfterSaleEvent.CommitExpressInfoEvent -> {
                    dismissLoading()
                    if (result.isSuccess) {
                        // info is the same object captured as i in initView, so the text watcher
                        // and isWaybillNumberChanged now compare against this newly saved number.
                        info?.waybillNumber = mBinding.returnUser.expressNoInput.text.toString()
                        // Commit stays disabled until the user edits the number again.
                        mBinding.returnUser.commit.isEnabled = false
                        displayClientToast(R.string.cart_commit_success)
                    } else {
                        // On failure the message from the result is shown, and both the entered
                        // text and the commit button are left as they were.
                        displayToast(result.msg)
                    }
                }

                else -> {}
            }
        }
    }
}
