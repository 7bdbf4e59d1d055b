/*
 * Fetches an order's tracking through the view model and fills the screen from the answer. load
 * shows the loading state, and the view model answers with FetchLogisticsDetailEvent. A null bean
 * shows an error whose retry asks with needRefresh true; the first load passes false. bindDetail
 * writes the status, package block, receiver and node list straight from the bean.
 */
package com.brivinix.app.cart.business.order.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.binding.LogisticsDetailBinding
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.order.bean.LogisticsDetailBean
import com.brivinix.app.cart.business.order.vm.LogisticsDetailViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import order.adapter.LogisticsNodeAdapter

/**
 * Parcel tracking of an order: the package status, the receiver and the carrier's nodes, newest
 * first. extra_id is the order id.
 */
@AndroidEntryPoint
@Router(path = "/cart/logistics_detail")
class LogisticsDetailActivity : Hilt_LogisticsDetailActivity<LogisticsDetailBinding>() {

    private val viewModel: LogisticsDetailViewModel by viewModels()

    private val nodeAdapter by lazy { LogisticsNodeAdapter() }

    /**
     * Empty when the extra is missing. It is still sent to the view model as-is.
     */
    private val orderId by lazy { intent.getStringExtra("extra_id").orEmpty() }

    override fun inflateBinding() = LogisticsDetailBinding.inflate(layoutInflater)

    override fun LogisticsDetailBinding.initViews(savedInstanceState: Bundle?) {
        lyTitle.title.setText(R.string.cart_title_logistics)
        lyTitle.back.setOnClickListener { finish() }
        ivBack.setOnClickListener { finish() }
        recyclerView.layoutManager = LinearLayoutManager(this@LogisticsDetailActivity)
        recyclerView.adapter = nodeAdapter

        viewModel.getEventLiveData().observe(this@LogisticsDetailActivity) { event ->
            when (event) {
                is LogisticsDetailViewModel.LogisticsDetailEvent.FetchLogisticsDetailEvent -> {
                    val bean = event.bean
                    if (bean == null) {
                        // Only this retry passes true, so a failed first fetch is asked again with
                        // needRefresh set.
                        systemView.showError(message = event.msg) { load(true) }
                    } else {
                        systemView.hide()
                        bindDetail(this, bean)
                    }
                }
            }
        }
        load(false)
    }

    private fun load(needRefresh: Boolean) {
        binding.systemView.showLoading()
        viewModel.fetchLogisticsDetail(orderId, needRefresh)
    }

    private fun bindDetail(binding: LogisticsDetailBinding, bean: LogisticsDetailBean) {
        binding.tvLogisticsStatus.text = bean.title
        binding.tvArrivalDate.text = bean.subTitle
        // isSelected drives the status icon's selected state when the parcel is signed for.
        binding.ivDeliveryStatus.isSelected = bean.isSigned
        val packageInfo = bean.packageInfo
        // The package block hides when packageInfo is null. The text setters below still run with
        // null values.
        binding.lyPackageInfo.isVisible = packageInfo != null
        binding.tvPackageStatus.text = packageInfo?.statusTitle
        binding.tvPackageStatusDesc.text = packageInfo?.statusDescription
        // The guide text hides when it is empty or when packageInfo is null.
        binding.tvDeliveryExplain.isVisible = !packageInfo?.statusGuide.isNullOrEmpty()
        binding.tvDeliveryExplain.text = packageInfo?.statusGuide
        // The address is read without a null check; let only gives it a short name.
        bean.address.let {
            // The first and last name are joined by one space.
            binding.tvReceiver.text = "${it.firstName} ${it.lastName}"
            binding.tvPhoneNumber.text = it.number
            binding.tvStreetInfo.text = it.streetInfo
            binding.tvAreaInfo.text = it.areaInfo
        }
        // Nodes are shown in the order the bean lists them.
        nodeAdapter.submitList(bean.nodeList)
    }
}
