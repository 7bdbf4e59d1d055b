/*
 * Loads the products for one category id in the background and exposes them as observable data.
 * fetchProductList asks the repository, folds every outcome into a success or failure result, and
 * posts either the list or null to a single field.
 */
package com.brivinix.app.discovery.business.category.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appcontext.AppContextHolder
import app.framework.vm.BaseViewModel
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.R
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.ApiUtils
import com.brivinix.app.framework.utils.Errors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.DiscoveryRepository

@HiltViewModel
class DiscoveryCategoryDetailViewModel @Inject constructor(
    private val repository: DiscoveryRepository
) : BaseViewModel() {

    /**
     * Only this class writes this holder; it uses postValue because the work runs on an IO thread.
     */
    private val mutableProducts = MutableLiveData<List<Product>?>()

    val products: LiveData<List<Product>?>
        get() = mutableProducts

    /**
     * Each call starts its own coroutine and earlier ones are not cancelled, so the request that
     * finishes last sets the value.
     */
    fun fetchProductList(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed request is logged and treated as a missing response
            val response: ApiResponse<List<Product>>? = withContext(Dispatchers.IO) {
                try {
                    repository.getProductList(id)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // A null response (a thrown request) becomes Failed with code -1; a response that
            // fails the check keeps its own code and message.
            val result: ApiUtils.HandleResult<List<Product>> = if (response != null) {
                if (ApiResponse.isSuccess(response, false)) {
                    val data = response.data
                    // A successful response without data is still treated as a failure.
                    if (data != null) {
                        ApiUtils.HandleResult.Success(data)
                    } else {
                        val message = AppContextHolder.context.getString(R.string.error_unknown)
                        ApiUtils.HandleResult.Failed(-1, Errors.ServerErrors.getErrorMessage(message))
                    }
                } else {
                    ApiUtils.HandleResult.Failed(response.code, response.errorMsg)
                }
            } else {
                ApiUtils.HandleResult.Failed(-1, AppContextHolder.context.getString(R.string.error_unknown))
            }
            // Failure codes and messages are not posted, so observers see only null.
            if (result is ApiUtils.HandleResult.Success) {
                mutableProducts.postValue(result.data)
            } else {
                mutableProducts.postValue(null)
            }
        }
    }
}
