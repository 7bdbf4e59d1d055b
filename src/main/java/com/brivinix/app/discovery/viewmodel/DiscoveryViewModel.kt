/*
 * A view model that loads discovery options and category data through its base class's fetch
 * helpers and publishes the category results as LiveData. Option requests join the warehouse codes
 * into one string, and the load and refresh calls differ only in the first flag passed to
 * fetchPageDataList. Category data goes through fetchData, whose success callback gets an isCache
 * flag; filtered lists go to categoryList, while errors and the loading state go to categoryState.
 */
package com.brivinix.app.discovery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivinix.app.common.bean.CategoryData
import com.brivinix.app.common.bean.WarehouseBean
import com.brivinix.app.discovery.bean.DiscoveryCategoryResponse
import com.brivinix.app.framework.R
import app.framework.vm.BaseViewModel
import context.AppContext
import repository.DiscoveryRemoteRepository

class DiscoveryViewModel(private val remoteRepository: DiscoveryRemoteRepository) : BaseViewModel() {

    /**
     * The Boolean in the pair tells whether the list came from cache.
     */
    private val _categoryList = MutableLiveData<Pair<Boolean, List<CategoryData>>>()
    val categoryList: LiveData<Pair<Boolean, List<CategoryData>>> = _categoryList

    private val _categoryState = MutableLiveData<CategoryState>()
    val categoryState: LiveData<CategoryState> = _categoryState

    fun getDiscoveryOptions(warehouseList: List<WarehouseBean>, action: (String) -> Unit) {
        fetchPageDataList(false, action) {
            // Codes are joined with commas, so warehouses coded A and B give "A,B".
            remoteRepository.getDiscoveryOptions(warehouseList.joinToString(",") { it.code })
        }
    }

    fun refreshDiscoveryOptions(warehouseList: List<WarehouseBean>, action: (String) -> Unit) {
        fetchPageDataList(true, action) {
            remoteRepository.getDiscoveryOptions(warehouseList.joinToString(",") { it.code })
        }
    }

    fun getDiscoveryCategoryData(isUseCache: Boolean? = false) {
        fetchData(
            isUseCache = isUseCache,
            onSuccess = { data: DiscoveryCategoryResponse, isCache: Boolean ->
                // Only categories that have children are shown
                val list = data.categoryList.orEmpty().filter { !it.childCategoryList.isNullOrEmpty() }
                if (list.isNotEmpty()) {
                    _categoryList.postValue(isCache to list)
                } else if (!isCache) {
                    _categoryState.postValue(
                        CategoryState.Error(AppContext.getContext().getString(R.string.error_unknown))
                    )
                }
            },
            request = {
                remoteRepository.getDiscoveryCategory()
            },
            onNoCache = {
                _categoryState.postValue(CategoryState.Loading)
            }
        )
    }

    /**
     * Success is never sent here; it is delivered through categoryList.
     */
    sealed class CategoryState {
        class Error(val message: String) : CategoryState()
        object Loading : CategoryState()
    }
}
