/*
 * Loads area lists for a province-then-city picker, posting every outcome to one LiveData event
 * stream and caching the last successful list for each level. Both fetches call the same
 * fetchAreas endpoint with a parent code, run it on the IO dispatcher inside request, then set the
 * event. Because one LiveData carries all events, an observer that was inactive sees only the most
 * recent one.
 */
package com.brivinix.app.common.business.address.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import com.brivinix.app.common.business.address.bean.AreaBean
import com.brivinix.app.framework.api.response.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.AddressApi
import javax.inject.Inject

@HiltViewModel
class AreaSelectDialogFragmentViewModel @Inject constructor(
    private val userRepository: AddressApi
) : BaseViewModel() {

    sealed class AreaSelectEvent {
        data class FetchProvinceListSuccessEvent(val list: List<AreaBean>) : AreaSelectEvent()
        data class FetchProvinceListFailedEvent(val errorMsg: String) : AreaSelectEvent()
        data class FetchCityListSuccessEvent(val list: List<AreaBean>) : AreaSelectEvent()
        /**
         * isServerError is true when a response arrived but was not a success, and false when the
         * request itself failed and request passed only an error message to onError.
         */
        data class FetchCityListFailedEvent(
            val isServerError: Boolean,
            val errorMsg: String
        ) : AreaSelectEvent()
    }

    private val mutableEvents = MutableLiveData<AreaSelectEvent>()
    val events: LiveData<AreaSelectEvent> = mutableEvents

    /**
     * Both lists stay null until their first successful fetch and keep their previous value when a
     * later fetch fails.
     */
    var provinceList: List<AreaBean>? = null
        private set
    var cityList: List<AreaBean>? = null
        private set

    fun fetchCityList(provinceCode: String) {
        request(block = {
            val response = withContext(Dispatchers.IO) { userRepository.fetchAreas(provinceCode) }
            if (ApiResponse.isSuccess(response)) {
                // The cache is updated before the event is set, so an observer reacting to the
                // success event can already read cityList.
                cityList = response.data
                mutableEvents.value = AreaSelectEvent.FetchCityListSuccessEvent(response.data!!)
            } else {
                mutableEvents.value =
                    AreaSelectEvent.FetchCityListFailedEvent(true, response.errorMsg)
            }
        }, onError = {
            mutableEvents.value = AreaSelectEvent.FetchCityListFailedEvent(false, it)
        })
    }

    /**
     * The code passed here is treated as the parent whose child areas are the provinces;
     * fetchCityList then takes a province code.
     */
    fun fetchProvinceList(areaCode: String) {
        request(block = {
            val response = withContext(Dispatchers.IO) { userRepository.fetchAreas(areaCode) }
            if (ApiResponse.isSuccess(response)) {
                provinceList = response.data
                mutableEvents.value = AreaSelectEvent.FetchProvinceListSuccessEvent(response.data!!)
            } else {
                mutableEvents.value =
                    AreaSelectEvent.FetchProvinceListFailedEvent(response.errorMsg)
            }
        }, onError = {
            mutableEvents.value = AreaSelectEvent.FetchProvinceListFailedEvent(it)
        })
    }
}
