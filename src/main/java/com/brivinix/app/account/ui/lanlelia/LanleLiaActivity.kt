/*
 * Lists coin detail entries, with a horizontal row of type filters above them. Both lists come
 * from the view model's uiState. DataTypeEvent replaces the filter types, DataEvent replaces the
 * entries and sets whether load-more is allowed, and ErrorEvent closes the refresh indicators and
 * shows an error view or a toast. The selected filter is not stored here: TypeAdapter compares
 * each type with viewModel.coinType, and a tap reloads the first page for that type and redraws
 * the row. A non-negative extra_type from the intent presets the type before the first refresh.
 */
package com.brivinix.app.account.ui.lanlelia

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.binding.CoinsTypeBinding
import app.account.binding.ConisDetailBinding
import com.brivinix.app.account.R
import com.brivinix.app.common.business.pay.bean.RecallCoinsTypeBean
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import lanlelia.LanleLiaListAdapter

/**
 * 返币明细：按类型筛选，下拉刷新、上拉加载更多
 */
@AndroidEntryPoint
@Router(path = "/user/coins_detail")
class LanleLiaActivity : Hilt_LanleLiaActivity<ConisDetailBinding>() {

    private val viewModel: LanleLiaViewModel by viewModels()

    private val listAdapter = LanleLiaListAdapter()

    private val typeAdapter = TypeAdapter()

    override fun inflateBinding() = ConisDetailBinding.inflate(layoutInflater)

    override fun ConisDetailBinding.initView(savedInstanceState: Bundle?) {
        titleBar.getTitleView().setText(R.string.account_coins_detail)
        titleBar.getBackView().setOnClickListener { finish() }
        recyclerType.layoutManager = LinearLayoutManager(this@LanleLiaActivity, RecyclerView.HORIZONTAL, false)
        recyclerType.adapter = typeAdapter
        recyclerView.layoutManager = LinearLayoutManager(this@LanleLiaActivity)
        recyclerView.adapter = listAdapter
        lyRefresh.setOnRefreshListener { viewModel.refresh() }
        lyRefresh.setOnLoadMoreListener { viewModel.loadMore() }
        // Replaced by the first DataEvent, or by an error view when an error asks for one.
        layoutStatus.showLoading()
    }

    override fun onViewReady() {
        viewModel.uiState.observe(this) {
            when (it) {
                is LanleLiaViewModel.UiEvent.DataTypeEvent -> typeAdapter.types = it.data
                is LanleLiaViewModel.UiEvent.DataEvent -> {
                    // The event's whole list replaces the adapter contents.
                    listAdapter.submitList(it.data)
                    binding.lyRefresh.finishRefresh()
                    binding.lyRefresh.finishLoadMore()
                    binding.lyRefresh.setEnableLoadMore(it.hasLoadMore)
                    if (it.data.isEmpty()) {
                        binding.layoutStatus.showEmpty(message = getString(R.string.account_recharge_list_empty_text))
                    } else {
                        binding.layoutStatus.hide()
                    }
                }

                is LanleLiaViewModel.UiEvent.ErrorEvent -> {
                    binding.lyRefresh.finishRefresh()
                    binding.lyRefresh.finishLoadMore()
                    // Retry in the error view calls the same refresh as pull-to-refresh.
                    if (it.showSystemError) {
                        binding.layoutStatus.showError(message = it.msg) { viewModel.refresh() }
                    } else if (it.isServerError) {
                        showServerError(it.msg)
                    } else {
                        showClientError(it.msg)
                    }
                }
            }
        }
        // 从充值卡进入时带着类型：先记下类型，refresh 按它加载明细并拉取类型
        intent.getIntExtra("extra_type", -1).takeIf { it >= 0 }?.let {
            // Only a non-negative extra_type is used; the default -1 means no type was preset.
            viewModel.fetchDataList(refresh = true, coinType = it)
        }
        // Runs whether or not a type was preset.
        viewModel.refresh()
    }

    private inner class TypeHolder(val binding: CoinsTypeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inner class, so binding can compare each type with viewModel.coinType and a tap can call the
     * view model.
     */
    private inner class TypeAdapter : RecyclerView.Adapter<TypeHolder>() {
        @SuppressLint("NotifyDataSetChanged")
        var types: List<RecallCoinsTypeBean> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TypeHolder(CoinsTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = types.size

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: TypeHolder, position: Int) {
            val type = types[position]
            holder.binding.root.text = type.name
            // A row is drawn selected when its type equals the view model's current coinType.
            holder.binding.root.isSelected = type.type == viewModel.coinType
            holder.binding.root.setOnClickListener {
                // Reloads the first page for the tapped type, then redraws every filter so each
                // isSelected is read again from viewModel.coinType.
                viewModel.fetchDataList(refresh = true, coinType = type.type)
                notifyDataSetChanged()
            }
        }
    }
}
