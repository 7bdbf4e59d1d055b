/*
 * Drives an address list screen: it loads saved receive addresses, deletes one, and marks one as
 * the default, and it reports every outcome as a UiEvent on a single LiveData. fetchAddress first
 * emits any list cached in CacheManager, decoded with Moshi. It then asks AddressApi for the
 * current list and either reports the failure or rewrites the cache and emits the server list.
 * Each request runs through launchRequest with a block for the normal path and an onError handler
 * that turns the error text into a failed event.
 */
package com.brivinix.app.common.business.address.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.CacheManager
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import app.framework.vm.BaseViewModel
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.AddressApi

@HiltViewModel
class MyAddressViewModel @Inject constructor(
    private val userRepository: AddressApi
) : BaseViewModel() {


    /**
     * One sealed hierarchy lets a single observer tell the four kinds of result apart with a when
     * on the event type.
     */
    sealed class UiEvent {
        data class FetchAddressSuccessEvent(val list: List<ReceiveAddressBean>) : UiEvent()
        data class FetchAddressFailedEvent(val errorMsg: String) : UiEvent()

        /**
         * isServerError is true when the server answered, with isSuccess taken from
         * ApiResponse.isSuccess, and false when onError produced msg.
         */
        data class FetchSetDefaultEvent(
            val position: Int,
            val isSuccess: Boolean,
            val isServerError: Boolean,
            val msg: String
        ) : UiEvent()

        data class FetchDeleteAddressEvent(
            val id: String,
            val isSuccess: Boolean,
            val isServerError: Boolean,
            val msg: String
        ) : UiEvent()
    }

    /**
     * LiveData keeps only the latest event, so an observer that subscribes late sees just the most
     * recent outcome.
     */
    private val addressLiveData = MutableLiveData<UiEvent>()

    fun getAddressLiveData(): LiveData<UiEvent> = addressLiveData


    fun fetchAddress() {
        launchRequest(
            block = {
                // Show the cached list first, then refresh it from the server
                val cacheAddressList = withContext(Dispatchers.IO) {
                    val cache = CacheManager.instance
                    val key = "key_address_list"
                    cache.getCacheStr(key)?.let {
                        // The anonymous subclass keeps List<ReceiveAddressBean> in its generic
                        // superclass, so the first actual type argument is the full parameterized
                        // type Moshi needs; a bare List class would lose the element type.
                        val type = ((object : MoshiUtils.MoshiTypeReference<List<ReceiveAddressBean>>() {})
                            .javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.firstOrNull()!!
                        val adapter = MoshiUtils.moshi.adapter<List<ReceiveAddressBean>>(type)
                        try {
                            adapter.fromJson(it)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // Drop a cache entry that can no longer be parsed
                            cache.removeCache(key)
                            null
                        }
                    }
                }
                if (cacheAddressList != null) {
                    // The cached list is shown before the network call, so the observer can get
                    // two success events, first the cached list and then the server list.
                    addressLiveData.value = UiEvent.FetchAddressSuccessEvent(cacheAddressList)
                }

                val data = withContext(Dispatchers.IO) {
                    userRepository.fetchReceiveAddresses()
                }

                if (!ApiResponse.isSuccess(data)) {
                    // This can follow an earlier cached success event, so the UI may show the
                    // cached list and then the error.
                    addressLiveData.value = UiEvent.FetchAddressFailedEvent(data.errorMsg)
                } else {
                    data.data?.addressList?.let { addressList ->
                        withContext(Dispatchers.IO) {
                            val cache = CacheManager.instance
                            val key = "key_address_list"
                            // An empty server list clears the cache, so the next load does not
                            // first flash addresses that no longer exist.
                            if (addressList.isNotEmpty()) {
                                cache.updateCache(key, addressList)
                            } else {
                                cache.removeCache(key)
                            }
                        }
                    }
                    addressLiveData.value = UiEvent.FetchAddressSuccessEvent(data.data!!.addressList)
                }

            }, onError = {
                addressLiveData.value = UiEvent.FetchAddressFailedEvent(it)
            }
        )
    }

    fun fetchDeleteAddress(id: String) {
        launchRequest(
            block = {
                withContext(Dispatchers.IO) {
                    userRepository.deleteAddress(id)
                }.run {
                    // The deleted id is sent back so the UI can find the matching row; errorMsg is
                    // read from the response whether or not the call succeeded.
                    addressLiveData.value = UiEvent.FetchDeleteAddressEvent(id, ApiResponse.isSuccess(this, true), true, errorMsg)
                }
            }, onError = {
                addressLiveData.value = UiEvent.FetchDeleteAddressEvent(id, false, false, it)
            }
        )
    }

    fun fetchSetDefault(bean: ReceiveAddressBean, position: Int) {
        launchRequest({
            withContext(Dispatchers.IO) {
                // Only the copy sent to the server has isDefault set to 1, and the caller's bean
                // is left as it was; position is sent back so the UI can update that row.
                userRepository.saveAddress(bean.copy(isDefault = 1))
            }.run {
                addressLiveData.value = UiEvent.FetchSetDefaultEvent(position, ApiResponse.isSuccess(this, true), true, errorMsg)
            }
        }, onError = {
            addressLiveData.value = UiEvent.FetchSetDefaultEvent(position, false, false, it)
        })
    }
}
