/*
 * Loads a paged order list through the injected use case and holds it in one LiveData that the
 * screen observes, alongside separate streams for errors, a loading flag, the total count and pay
 * checks. Before the first response it can offer cached rows or placeholder rows. fetchOrderList
 * sets the page counters (pageNum, isHasNextPage, isFirstPage) after each successful response.
 * Later per-order actions (cancel, pay, refresh) read the current list value and post a changed
 * copy. Because postValue is applied later on the main thread, a read made right after a post can
 * still see the previous list.
 */
package com.brivinix.app.account.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.CacheManager
import app.cache2.CacheKey
import app.framework.vm.BaseViewModel
import com.brivinix.app.account.R
import com.brivinix.app.common.bean.OrderListBean
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.order.bean.OrderDetailBean
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.CurrencyBean
import com.brivinix.app.framework.bean.PageData
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.widget.toast.ToastUtils
import com.brivinix.app.common.business.order.bean.OrderSkuBean
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.api.AfterSaleDetailUseCase
import logging.Logger
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import constants.OrderStatus
import constants.OrderType

@HiltViewModel
class OrderListViewModel @Inject constructor(
	private val orderRepository: AfterSaleDetailUseCase,
) : BaseViewModel() {

	/**
	 * Serves both as the observable output and as the working list: every method that edits the
	 * list starts from this value's data.
	 */
	private val _orderListLiveData = MutableLiveData<DataEvent<List<OrderListBean>>>()
	val orderListLiveData: LiveData<DataEvent<List<OrderListBean>>> get() = _orderListLiveData

	private val _errorLiveData = MutableLiveData<ErrorEvent>()
	val errorLiveData: LiveData<ErrorEvent> get() = _errorLiveData

	private val _totalCountLiveData = MutableLiveData<Int>()
	val totalCountLiveData: LiveData<Int> get() = _totalCountLiveData

	private val _loadingLiveData = MutableLiveData<Boolean>()
	val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

	private val _checkPayLiveData = MutableLiveData<CheckPayEvent>()
	val checkPayLiveData: LiveData<CheckPayEvent> get() = _checkPayLiveData

	/**
	 * Page that the next non-first fetch requests; it only moves forward after a successful
	 * response that reports more pages.
	 */
	private var pageNum = PAGE_START

	var isHasNextPage = true
		private set

	/**
	 * Recomputed on each successful fetch as pageNum == PAGE_START, before pageNum is advanced;
	 * setFirstPage can also set it from outside.
	 */
	@Volatile
	var isFirstPage = true
		private set

	/**
	 * Assigned true at the end of every fetchOrderList attempt, whether it succeeded, got an API
	 * error or threw.
	 */
	var isLoading = false
		private set

	/**
	 * Subclassing MoshiTypeReference records List<OrderListBean> in the generic superclass, so the
	 * element type can be read back by reflection despite erasure.
	 */
	private class DefaultListTypeRef : MoshiUtils.MoshiTypeReference<List<OrderListBean>>()

	private class FetchCacheTypeRef : MoshiUtils.MoshiTypeReference<List<OrderListBean>>()

	/**
	 * Runs on IO and returns the cached first page for this status with true when it parses to a
	 * non-empty list. Otherwise it returns three placeholder orders, each with three placeholder
	 * SKUs, paired with false.
	 */
	suspend fun buildDefaultList(orderStatus: Int): Pair<List<OrderListBean>, Boolean> = withContext(Dispatchers.IO) {
		val key = CacheKey.INSTANCE.orderListKey(orderStatus, PAGE_START, PAGE_SIZE)
		var cacheList: List<OrderListBean>? = null
		val cacheStr = CacheManager.getInstance().getCacheString(key)
		if (cacheStr != null) {
			// The list type is read from the type reference's generic superclass
			val type = (DefaultListTypeRef().javaClass.genericSuperclass as ParameterizedType)
				.actualTypeArguments.first()!!
			val adapter = MoshiUtils.moshi.adapter<List<OrderListBean>>(type)
			try {
				cacheList = adapter.fromJson(cacheStr)
			} catch (e: Exception) {
				e.printStackTrace()
				// An entry that fails to parse is removed, so later reads do not hit the same
				// failure again.
				CacheManager.getInstance().removeCache(key)
				cacheList = null
			}
		}
		/**
		 * An empty cached list is treated the same as a missing one, so the placeholders are used.
		 */
		if (!cacheList.isNullOrEmpty()) {
			return@withContext Pair(cacheList, true)
		}
		val tempCurrency = CurrencyBean()
		val tempSku = OrderSkuBean("", "", "", "", "", weight = null, weightUnit = null)
		/**
		 * The list holds the same tempSku instance three times, and the list below repeats
		 * tempOrder the same way.
		 */
		val tempSkus = arrayListOf(tempSku, tempSku, tempSku)
		val tempOrder = OrderListBean("", 0, 0, 0, tempCurrency, "", tempSkus, 0, "", "", "", null, 0, "", "")
		Pair(arrayListOf(tempOrder, tempOrder, tempOrder), false)
	}

	fun reloadOrderList(orderType: Int) {
		// Always restarts at PAGE_START; loadNextPage instead continues from the stored pageNum.
		fetchOrderList(orderType, isFirst = true, pageSize = PAGE_SIZE)
	}

	fun loadNextPage(orderType: Int) {
		fetchOrderList(orderType, isFirst = false, pageSize = PAGE_SIZE)
	}

	fun setFirstPage(value: Boolean) {
		isFirstPage = value
	}

	/**
	 * 获取订单列表
	 * @param isFirst 是否第一页
	 * @param pageSize 分页大小
	 */
	internal fun fetchOrderList(orderType: Int, isFirst: Boolean = false, pageSize: Int = PAGE_SIZE) {
		// Work runs on IO inside launchRequest. An API-level failure goes to showErrorWithCache
		// with true and a thrown error with false; that flag ends up in ErrorEvent.isServerError.
		launchRequest(block = {
			withContext(Dispatchers.IO) {
				val currentPageNum = if (isFirst) PAGE_START else pageNum
				val currentList: List<OrderListBean> =
					_orderListLiveData.value?.data ?: mutableListOf()
				val cacheKey = CacheKey.INSTANCE.orderListKey(orderType, currentPageNum, pageSize)
				// Cache is read only when a non-first call still targets page 1 with nothing
				// shown, for example loadNextPage before any load. The cached rows are posted
				// before the network call returns.
				if (!isFirst && currentPageNum == PAGE_START && currentList.isEmpty()) {
					fetchCache(cacheKey, currentList)
				}
				val nextPageList: ApiResponse<PageData<OrderListBean>> =
					orderRepository.getOrderList(orderType, currentPageNum, pageSize)
				val requestList = nextPageList.data
				if (ApiResponse.isSuccess(nextPageList) && requestList != null) {
					// The first page replaces the list and later pages append to it. For example,
					// 20 shown rows plus 20 new records gives 40.
					val orderList: List<OrderListBean> =
						if (isFirst || currentPageNum == PAGE_START) {
							requestList.records
						} else {
							val tempList = ArrayList(currentList)
							tempList.addAll(requestList.records)
							tempList
						}
					// Trace: a reload gets current=1 and totalPages=3, so pageNum=1,
					// isFirstPage=true, hasNext=true and pageNum becomes 2. Page 2 gives
					// isFirstPage=false and pageNum=3. Page 3 sets hasNext=false and pageNum stays
					// 3.
					if (isFirst) pageNum = PAGE_START
					isFirstPage = pageNum == PAGE_START
					isHasNextPage = requestList.current < requestList.totalPages
					if (isHasNextPage) pageNum++
					_orderListLiveData.postValue(
						DataEvent(orderList, isCache = false, finishLoad = true)
					)
					Logger.info("fetchOrderList success")
					// Only this page's records are cached, under a key that includes the page
					// number, so each page is stored separately.
					CacheManager.getInstance().putCache(cacheKey, requestList.records)
				} else {
					Logger.error("fetchOrderList api error=${nextPageList.errorMsg}")
					showErrorWithCache(nextPageList.errorMsg, true)
				}
				isLoading = true
			}
		}, onError = {
			Logger.error("fetchOrderList error=$it")
			showErrorWithCache(it, false)
			isLoading = true
		})
	}

	/**
	 * The error event carries finishLoad=true. The current list is then reposted, marked as cache,
	 * so the screen keeps its rows; nothing is reposted when the list is null or empty.
	 */
	private fun showErrorWithCache(errorMsg: String, showCache: Boolean) {
		_errorLiveData.postValue(ErrorEvent(showCache, errorMsg, true))
		val cacheList = _orderListLiveData.value?.data
		if (!cacheList.isNullOrEmpty()) {
			_orderListLiveData.postValue(DataEvent(cacheList, isCache = true, finishLoad = false))
		}
	}

	/**
	 * Appends the parsed cache rows to dataList and posts them as cache data. If there is no
	 * entry, the parse fails or the result is empty, nothing is posted.
	 */
	private suspend fun fetchCache(cacheKey: String, dataList: List<OrderListBean>) {
		val startTime = System.currentTimeMillis()
		var cacheList: List<OrderListBean>? = null
		val cacheStr = CacheManager.getInstance().getCacheString(cacheKey)
		if (cacheStr != null) {
			// The list type is read from the type reference's generic superclass
			val type = (FetchCacheTypeRef().javaClass.genericSuperclass as ParameterizedType)
				.actualTypeArguments.first()!!
			val adapter = MoshiUtils.moshi.adapter<List<OrderListBean>>(type)
			try {
				cacheList = adapter.fromJson(cacheStr)
			} catch (e: Exception) {
				e.printStackTrace()
				CacheManager.getInstance().removeCache(cacheKey)
			}
		}
		Logger.info("time=${System.currentTimeMillis() - startTime}")
		if (!cacheList.isNullOrEmpty()) {
			val tempList = ArrayList(dataList)
			tempList.addAll(cacheList)
			_orderListLiveData.postValue(
				DataEvent(tempList, isCache = true, finishLoad = false)
			)
		}
	}

	/**
	 * Copies the item with status, orderStatus and evaluateStatus taken from the detail. indexOf
	 * relies on OrderListBean equality, so a stale item matches nothing and the list is reposted
	 * unchanged.
	 */
	private fun updateOrderItemInList(orderItem: OrderListBean, orderDetail: OrderDetailBean) {
		val orderList = _orderListLiveData.value?.data?.toMutableList()
		val updatedOrder = orderItem.copy(
			status = orderDetail.baseInfo.status,
			orderStatus = orderDetail.baseInfo.orderStatus,
			evaluateStatus = orderDetail.baseInfo.evaluateStatus
		)
		Logger.info("updateOrderItemInList 更新orderItem")
		if (orderList != null) {
			val index = orderList.indexOf(orderItem)
			if (index >= 0) {
				orderList[index] = updatedOrder
			}
			_orderListLiveData.postValue(
				DataEvent(orderList, isCache = true, finishLoad = false)
			)
		}
	}

	/**
	 * 更新订单列表指定
	 * @param orderItem 更新的项
	 */
	fun updateOrderList(
		orderType: Int,
		orderItem: OrderListBean,
		showError: Boolean = true,
	) {
		// Fetches the order detail. On the "All" list the row is updated in place. On a filtered
		// list, a row whose new baseInfo.status differs from orderType is removed, and a row whose
		// status still matches is updated.
		launchRequest(block = {
			val response = orderRepository.getOrderDetail(orderItem.orderId)
			val responseData =
				if (ApiResponse.isSuccess(response) && response.data != null) response.data else null
			if (responseData == null) {
				if (showError) _errorLiveData.postValue(
					ErrorEvent(false, response.errorMsg, false)
				)
				// Leaves the list untouched when the detail could not be loaded.
				return@launchRequest
			}
			if (orderType == OrderType.All.type) {
				updateOrderItemInList(orderItem, responseData)
			} else if (orderType != responseData.baseInfo.status) {
				removeOrderFromList(orderItem)
			} else {
				updateOrderItemInList(orderItem, responseData)
			}
		}, onError = {
			if (showError) _errorLiveData.postValue(ErrorEvent(true, it, false))
		})
	}

	/**
	 * 取消订单
	 */
	fun cancelOrder(orderItem: OrderListBean, orderType: Int) {
		// The loading flag is raised before the request and cleared on both success and failure.
		// On success the WaitingPay list drops the order directly, while other lists re-read it
		// through updateOrderList.
		_loadingLiveData.postValue(true)
		launchRequest(block = {
			withContext(Dispatchers.IO) {
				val response = orderRepository.cancelOrder(orderItem.orderId)
				if (ApiResponse.isSuccess(response, true)) {
					if (orderType == OrderType.WaitingPay.type) {
						removeOrderFromList(orderItem)
					} else {
						updateOrderList(orderType, orderItem)
					}
					// The cart refresh runs as a child coroutine alongside the rest of the block,
					// so the toast and the loading reset do not wait for it.
					launch(Dispatchers.IO) {
						CartManager.getInstance().refreshCart(false)
					}
					withContext(Dispatchers.Main) {
						ToastUtils.showToast(R.string.order_cancel_success)
					}
				} else {
					Logger.error("cancelOrder api error=${response.errorMsg}")
					_errorLiveData.postValue(
						ErrorEvent(true, response.errorMsg, false)
					)
					// Re-reads the order so the row matches the server after a failed cancel;
					// showError=false avoids posting a second error.
					refreshOrder(orderType, orderItem, false)
				}
				_loadingLiveData.postValue(false)
			}
		}, onError = {
			Logger.error("cancelOrder error=$it")
			_errorLiveData.postValue(ErrorEvent(false, it, false))
			_loadingLiveData.postValue(false)
			refreshOrder(orderType, orderItem, false)
		})
	}

	/**
	 * Checks the order's current state before paying. A Closed order shows the cancel-success
	 * toast and has its row updated. A WaitingPay order posts a CheckPayEvent, and any other state
	 * just updates the row.
	 */
	fun onToPay(orderType: Int, orderItem: OrderListBean) {
		_loadingLiveData.postValue(true)
		launchRequest(block = {
			val response = orderRepository.getOrderDetail(orderItem.orderId)
			val orderDetailBean = response.data
			if (!ApiResponse.isSuccess(response) || orderDetailBean == null) {
				_errorLiveData.postValue(ErrorEvent(false, response.errorMsg, false))
			} else {
				val status = orderDetailBean.baseInfo.orderStatus
				if (status == OrderStatus.Closed.code) {
					withContext(Dispatchers.Main) {
						ToastUtils.showToast(R.string.order_cancel_success)
					}
					updateOrderStatus(orderType, orderItem, orderDetailBean)
				} else if (status == OrderStatus.WaitingPay.code) {
					_checkPayLiveData.postValue(CheckPayEvent(orderItem))
				} else {
					updateOrderStatus(orderType, orderItem, orderDetailBean)
				}
			}
			_loadingLiveData.postValue(false)
		}, onError = {
			_errorLiveData.postValue(ErrorEvent(true, it, false))
			_loadingLiveData.postValue(false)
		})
	}

	/**
	 * Applies the same branching as updateOrderList, using a detail the caller already has.
	 */
	fun updateOrderStatus(orderType: Int, orderItem: OrderListBean, orderDetail: OrderDetailBean) {
		if (orderType == OrderType.All.type) {
			updateOrderItemInList(orderItem, orderDetail)
		} else if (orderType != orderDetail.baseInfo.status) {
			removeOrderFromList(orderItem)
		} else {
			updateOrderItemInList(orderItem, orderDetail)
		}
	}

	fun refreshOrder(orderType: Int, orderItem: OrderListBean, showError: Boolean = true) {
		updateOrderList(orderType, orderItem, showError)
	}

	/**
	 * Matches on orderId rather than full equality, so the order is removed even if its other
	 * fields have changed; it does nothing when no list has been posted.
	 */
	private fun removeOrderFromList(orderItem: OrderListBean) {
		val orderList = _orderListLiveData.value?.data ?: return
		val result = orderList.filterNot { item -> item.orderId == orderItem.orderId }
		Logger.info(" 删除后更新")
		_orderListLiveData.postValue(
			DataEvent(result, isCache = true, finishLoad = false)
		)
	}

	companion object {
		const val PAGE_START = 1
		const val PAGE_SIZE = 20

		/**
		 * isCache is false only for lists built straight from a fresh page response, and
		 * finishLoad is true only for those lists.
		 */
		data class DataEvent<T>(val data: T, val isCache: Boolean, val finishLoad: Boolean = false)

		/**
		 * finishLoad is true only for errors coming from fetchOrderList; the per-order actions
		 * post false.
		 */
		data class ErrorEvent(val isServerError: Boolean, val msg: String, val finishLoad: Boolean = false)

		data class CheckPayEvent(val orderItem: OrderListBean)
	}

}
