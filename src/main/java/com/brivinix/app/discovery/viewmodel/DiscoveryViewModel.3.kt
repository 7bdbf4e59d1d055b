/*
 * Backs the discovery screen: hot search keywords, the category tree, pages of category products,
 * filter options, add-to-cart and a first-open-today flag. Each fetch goes through request helpers
 * inherited from BaseViewModel and posts its result into a private MutableLiveData, which is
 * exposed as a read-only LiveData. Product pages go to productList, while no-cache and error
 * states for the product list go to categoryList. Both carry the second and third category ids and
 * the sort that were requested. The sort value is read when fetchProductList starts, so set it
 * before that call.
 */
package com.brivinix.app.discovery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.framework.vm.BaseViewModel

import com.brivinix.app.common.bean.CategoryData
import com.brivinix.app.common.bean.WarehouseBean
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.utils.TimeUtils
import com.brivinix.app.discovery.bean.CategorySort
import com.brivinix.app.discovery.bean.FilterOptionResponse
import com.brivinix.app.discovery.utils.DiscoveryStorage
import com.brivinix.app.framework.utils.ApiUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import repository.DiscoveryRepository

import resource.getResString

import search.CommonSearchRepository

@HiltViewModel
class DiscoveryViewModel @Inject constructor(
  private val discoveryRepository: DiscoveryRepository,
  private val commonSearchRepository: CommonSearchRepository,
) : BaseViewModel() {
  private val _searchKeysLive = MutableLiveData<List<String>>()
  val searchKeys: LiveData<List<String>> = _searchKeysLive
  /**
   * The Boolean is true when the list came from the cache (onCache) and false when it came from
   * the network (onSuccess).
   */
  private val _categoryLive = MutableLiveData<Pair<Boolean, List<CategoryData>>>()
  val categories: LiveData<Pair<Boolean, List<CategoryData>>> = _categoryLive
  private val _errorStateLive = MutableLiveData<ErrorState>()
  val errorState: LiveData<ErrorState> = _errorStateLive

  private val _productListLive = MutableLiveData<ProductListData>()
  val productList: LiveData<ProductListData> = _productListLive

  private val _categoryListLive = MutableLiveData<CategoryListState>()
  val categoryList: LiveData<CategoryListState> = _categoryListLive

  private val _isFirstOpenLive = MutableLiveData<Boolean>()
  val isFirstOpen: LiveData<Boolean>
    get() = _isFirstOpenLive

  /**
   * Assigned only when fetchFilterOption gets a Success result, so it stays null until then and
   * keeps its old value after a failure.
   */
  var filterOptionResponse: FilterOptionResponse? = null
  /**
   * A null value falls back to DEFAULT in fetchProductList, and sort.value is part of the cache
   * key, so each sort order has its own cached list.
   */
  var sort: MutableLiveData<CategorySort> = MutableLiveData(CategorySort.DEFAULT)

  /**
   * Sent as the page size. A reply shorter than this marks the last page; for example, 12 products
   * is less than 30, so loadLast is true.
   */
  private val pageSize = 30

  fun fetchSearchKeys() {
    requestWithCache(
      readCache = false,
      cacheKey = "discovery_search_hot",
      saveCache = false,
      showErrorToast = true,
      onError = {},
      request = { commonSearchRepository.fetchHotKeywords() },
      onSuccess = { keys -> _searchKeysLive.postValue(keys) },
    )
  }

  fun fetchCategories(useCache: Boolean) {
    requestListWithCache(
      showErrorToast = true,
      onError = { message ->
        _errorStateLive.postValue(ErrorState.NetworkError(message))
      },
      useCache = useCache,
      cacheKey = "discovery_all_category",
      request = { discoveryRepository.fetchAllCategory() },
      onCache = { categoryList -> _categoryLive.postValue(Pair(true, categoryList)) },
      onSuccess = { categoryList -> _categoryLive.postValue(Pair(false, categoryList)) },
    )
  }

  fun fetchProductList(
    secondCategoryId: Long,
    thirdCategoryId: Long,
    clickLabelList: Boolean,
    clickLabelListV2: Boolean,
    warehouseBean: List<WarehouseBean>?,
    minPrice: String?,
    maxPrice: String?,
    useCache: Boolean,
    skuCode: String?,
  ) {
    // A third id of -1 marks the second-level list, the only list that is read from or saved to
    // the cache.
    val forceRefresh = thirdCategoryId == -1L
    val isFirstOpen = !clickLabelList && !clickLabelListV2
    val sort = this.sort.value ?: CategorySort.DEFAULT
    // A null warehouse list counts as no selection, but any non-null price, even an empty string,
    // counts as a filter.
    val hasFilter = warehouseBean?.any { it.isSelected } == true || minPrice != null || maxPrice != null
    // Filtered or third-level lists have no cached copy to show first.
    val needShowNoCache = useCache &&
      isFirstOpen &&
      (hasFilter || !forceRefresh)
    // Example: useCache is true, this is the first open, the third id is 42 and there is no
    // filter. Then needShowNoCache is true and readCache is false. With a third id of -1 and no
    // filter, the reverse holds. NoCache may also be posted again by onNoCache.
    if (needShowNoCache) {
      _categoryListLive.postValue(
        CategoryListState.NoCache(secondCategoryId, thirdCategoryId, sort),
      )
    }
    // Only the unfiltered first page of a second-level category is read from the cache.
    val readCache = forceRefresh && isFirstOpen && !hasFilter
    // The key holds only the second id and the sort, not the third id or the filters, which is why
    // saving is limited to unfiltered second-level lists.
    val key = "discovery_category_product_list_${secondCategoryId}_${sort.value}"
    requestPageWithCache(
      readCache = readCache,
      cacheKey = key,
      saveCache = forceRefresh && !hasFilter,
      showErrorToast = false,
      onError = { message ->
        _categoryListLive.postValue(
          CategoryListState.NetworkError(secondCategoryId, thirdCategoryId, sort, message),
        )
      },
      onCache = { products ->
        _productListLive.postValue(
          ProductListData(secondCategoryId, thirdCategoryId, sort, products, clickLabelList, clickLabelListV2, false),
        )
      },
      onNoCache = {
        _categoryListLive.postValue(
          CategoryListState.NoCache(secondCategoryId, thirdCategoryId, sort),
        )
      },
      request = {
        discoveryRepository.fetchProductList(
          secondCategoryId,
          sort,
          thirdCategoryId,
          warehouseBean,
          minPrice,
          maxPrice,
          clickLabelListV2,
          skuCode,
          clickLabelList,
          pageSize,
        )
      },
      onSuccess = { products ->
        _productListLive.postValue(
          ProductListData(
            secondCategoryId,
            thirdCategoryId,
            sort,
            products,
            clickLabelList,
            clickLabelListV2,
            products.size < pageSize,
          ),
        )
      },
    )
  }

  fun fetchFilterOption(categoryId: Long) {
    launch {
      val handleResult =
        withContext(Dispatchers.IO) {
          discoveryRepository.fetchFilterOption(categoryId)
        }
      // Non-success results are dropped without any error state.
      if (handleResult is ApiUtils.HandleResult.Success) {
        filterOptionResponse = handleResult.data as FilterOptionResponse?
      }
    }
  }

  fun addCart(
    skuCode: String,
    spuCode: String,
  ) {
    launch {
      val searchParams = searchParams(skuCode, spuCode)
      // Adds a single unit of the SKU with an empty parent SKU code. The true flag and the search
      // params are passed through to CartManager.
      val cartResult = CartManager.getInstance().updateCart(
        ArrayList<UpdateCartRequest.Cart>().apply {
          add(
            UpdateCartRequest.Cart(
              prodSkuCode = skuCode,
              cartQty = 1,
              fatherProdSkuCode = "",
              currEnableCbsType = 0,
            ),
          )
        },
        true,
        searchParams = searchParams,
      )
      if (cartResult.isSuccess) {
        showSuccessMessage(getResString(com.brivinix.app.common.R.string.common_sku_add_cart_success))
      } else {
        // A null failure message is shown as an empty string.
        showErrorMessage(cartResult.message ?: "")
      }
    }
  }

  /**
   * Pairs the source label "category" with the SKU and SPU codes as tracking parameters.
   */
  private fun searchParams(
    skuCode: String,
    spuCode: String,
  ): Pair<String, Map<String, String>> = Pair(
    "category",
    mapOf(
      "sku_id" to skuCode,
      "spu_id" to spuCode,
    ),
  )

  fun fetchIsFirstOpenToday() {
    launch {
      val lastOpenTime = withContext(Dispatchers.IO) { DiscoveryStorage.getLastOpenTime() }
      // True when no time is stored or the stored time is not today.
      val isFirstOpen = lastOpenTime == null || !TimeUtils.isToday(lastOpenTime)
      _isFirstOpenLive.setValue(isFirstOpen)
      // The current time is saved only after the check, so the first call on a given day reports
      // true and later calls that day report false.
      withContext(Dispatchers.IO) { DiscoveryStorage.saveLastOpenTime() }
    }
  }

  sealed class ErrorState {
    data class NetworkError(
      val errorMessage: String,
    ) : ErrorState()

    data object NoCache : ErrorState()
  }

  /**
   * fetchProductList fills these fields by position: scrollToTop receives clickLabelList, loadMore
   * receives clickLabelListV2, and loadLast is true only for a short network page.
   */
  data class ProductListData(
    val secondCategoryId: Long,
    val thirdCategoryId: Long,
    val sort: CategorySort,
    val productList: List<Product>,
    val scrollToTop: Boolean,
    val loadMore: Boolean,
    val loadLast: Boolean,
  )

  /**
   * Each state carries the same category ids and sort as the request that produced it.
   */
  sealed class CategoryListState {
    data class NoCache(
      val secondCategoryId: Long,
      val thirdCategoryId: Long,
      val sort: CategorySort,
    ) : CategoryListState()

    data class NetworkError(
      val secondCategoryId: Long,
      val thirdCategoryId: Long,
      val sort: CategorySort,
      val errorMessage: String,
    ) : CategoryListState()
  }
}
