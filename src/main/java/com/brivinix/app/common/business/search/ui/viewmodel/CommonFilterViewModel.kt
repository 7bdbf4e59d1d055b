/*
 * Loads filter definitions from SearchApi, caches the returned FilterBean and turns it into UI
 * models published through one LiveData of UiState. Each fetch runs its API call on the IO
 * dispatcher and, on success, emits an OuterFilterEvent for the default option and then a
 * FilterListEvent for the list options. Both fetches share one loading flag, so a call made while
 * a request is running is ignored. refreshFilterState rebuilds the list from the cached bean
 * without a network call, and reset clears the cache and emits NullState.
 */
package com.brivinix.app.common.business.search.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import com.brivinix.app.common.bean.FilterBean
import com.brivinix.app.common.bean.FilterOptionUiModel
import com.brivinix.app.common.business.search.bean.FilterModel
import com.brivinix.app.common.business.search.bean.FilterOptionModel
import com.brivinix.app.common.business.search.utils.FilterBeanUtil
import com.brivinix.app.framework.api.response.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.SearchApi

@HiltViewModel
class CommonFilterViewModel @Inject constructor(
    private val commonSearchRepository: SearchApi
) : BaseViewModel() {

    // 防止重复请求
    private var loading: Boolean = false

    /**
     * Written by the request callbacks and readable from any thread; outside code can replace it
     * only through updateFilterBean.
     */
    @Volatile
    var filterBean: FilterBean? = null
        private set

    var filterOptions: List<FilterOptionModel>? = null
    var filterModel: FilterModel? = null

    private val stateMutable = MutableLiveData<UiState>()
    val state: LiveData<UiState>
        get() = stateMutable

    fun reset() {
        filterModel = null
        filterOptions = null
        filterBean = null
        // postValue lets reset be called off the main thread; the NullState is delivered on a
        // later main-thread pass.
        stateMutable.postValue(UiState.NullState)
    }

    fun fetchFilterInfo(
        categoryId: String? = null,
        brandId: String? = null,
        typeId: String? = null,
        sourceId: String? = null,
    ) {
        // This flag is shared with fetchTopicFilterInfo, so while either request is running, calls
        // to both return at once.
        if (loading) {
            return
        }
        loading = true
        request(block = {
            val response = withContext(Dispatchers.IO) {
                commonSearchRepository.fetchFilterInfo(categoryId, brandId, typeId, sourceId)
            }
            filterBean = response.data
            if (ApiResponse.isSuccess(response)) {
                // filterBean was already set to response.data before the success check, so a
                // failed response can still overwrite the cached bean or set it to null.
                val data = filterBean?.let { mapFilterBean(it) }
                val outerOption = data?.second
                // 回调外层filter
                stateMutable.value = UiState.OuterFilterEvent(outerOption)
                val listOp = data?.first
                // setValue dispatches synchronously, so active observers see OuterFilterEvent and
                // then FilterListEvent; an observer that is inactive at that moment later receives
                // only the FilterListEvent.
                stateMutable.value =
                    UiState.FilterListEvent(listOp, response.errorMsg,true)
            } else {
                // A failure reported inside the response keeps isServerError true; only the
                // onError path passes false.
                stateMutable.value = UiState.FilterListEvent(null, response.errorMsg,true)
            }
            loading = false
        }, onError = {
            stateMutable.value = UiState.FilterListEvent(null, it, false)
            loading = false
        })
    }

    fun fetchTopicFilterInfo(
        topicId: String,
        typeId: String? = null,
    ) {
        // Uses the same loading guard as fetchFilterInfo, so a topic fetch and a plain fetch never
        // run at the same time.
        if (loading) {
            return
        }
        loading = true
        request(block = {
            val response = withContext(Dispatchers.IO) {
                commonSearchRepository.fetchTopicNewFilterInfo(topicId, typeId)
            }
            filterBean = response.data
            if (ApiResponse.isSuccess(response)) {
                val data = filterBean?.let { mapFilterBean(it) }
                val outerOption = data?.second
                // 回调外层filter
                stateMutable.value = UiState.OuterFilterEvent(outerOption)
                val listOp = data?.first
                stateMutable.value =
                    UiState.FilterListEvent(listOp, response.errorMsg,true)
            } else {
                stateMutable.value = UiState.FilterListEvent(null, response.errorMsg,true)
            }
            loading = false
        }, onError = {
            stateMutable.value = UiState.FilterListEvent(null, it, false)
            loading = false
        })
    }

    /**
     * 返回过滤UI 数据
     */
    private fun mapFilterBean(filterBean: FilterBean):
            kotlin.Pair<List<FilterOptionUiModel>?, FilterOptionUiModel?> {
        // 外置filter
        val outerFilterOption =
            filterBean.defaultOption?.let { with(FilterBeanUtil) { it.toFilterOptionUiModel() } }
        // model 只有一个值事 直接选中
        if (outerFilterOption?.optionValues?.size == 1) {
            // A default option with exactly one value is pre-selected; with zero or several values
            // nothing is checked.
            outerFilterOption.optionValues.first().isCheck = true
        }
        // Options whose optionValues are null or empty are dropped, so three options, one of them
        // empty, give two UI models.
        val listOpList = filterBean.filterOptions?.filter {
            !it.optionValues.isNullOrEmpty()
        }?.map { with(FilterBeanUtil) { it.toFilterOptionUiModel() } }
        return Pair(listOpList, outerFilterOption)
    }

    //刷新filterOptions
    fun refreshFilterState() {
        // Rebuilds the list from the cached bean and emits no OuterFilterEvent; if no bean is
        // cached, it emits a FilterListEvent with null data, an empty msg and isServerError true.
        filterOptions = null
        val data = filterBean?.let { mapFilterBean(it) }
        stateMutable.value = UiState.FilterListEvent(data?.first)
    }

    fun updateFilterBean(filterBean: FilterBean) {
        this.filterBean = filterBean
    }

    sealed class UiState {
        /**
         * isServerError is false only when the request itself failed through onError.
         */
        data class FilterListEvent(
            val data: List<FilterOptionUiModel>?,
            val msg: String = "",//错误提示
            val isServerError:Boolean = true,//是否属于服务端错误
        ) : UiState()
        data object NullState : UiState()
        data class OuterFilterEvent(
            val data: FilterOptionUiModel?,
        ) : UiState()
    }
}
