/*
 * Backs an address-editing screen. Each public method starts a request through launchRequest and
 * runs the AddressApi call on Dispatchers.IO, then turns the result into one AddressEvent posted
 * to a single event LiveData. The chosen phone area code lives in a separate LiveData. The
 * area-code list and the default area are kept in fields after their first successful load, so
 * repeated calls answer from memory. LiveData values are set only after withContext has switched
 * back from IO, because LiveData.setValue must be called on the main thread.
 */
package com.brivinix.app.common.business.address.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import login.LoginManager
import com.brivinix.app.common.business.address.bean.AddressSearchResultBean
import com.brivinix.app.common.business.address.bean.AreaBean
import com.brivinix.app.common.business.address.bean.AreaCodeBean
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.framework.api.response.ApiResponse
import app.framework.vm.BaseViewModel
import network.api.AddressApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

@HiltViewModel
class NewAddressViewModel
@Inject
constructor(private val userRepository: AddressApi) : BaseViewModel() {

    // Every request result goes through this one LiveData, and LiveData keeps only its latest
    // value, so a newer event replaces an older one that was not yet delivered. Observers must
    // branch on the AddressEvent subclass.
    private val eventLiveData = MutableLiveData<AddressEvent>()
    // Holds the area code shown in the phone field. Both fetchDefaultCountryOrRegionCode and
    // updateAreaCode write it, so whichever runs last wins, and it may be null when no ISO code
    // matched.
    private val areaCodeLiveData = MutableLiveData<AreaCodeBean?>()

    /** 当前选择的国家或地区 */
    private var currentArea: AreaBean? = null

    /** 国家或地区列表 */
    private var areaList: List<AreaBean>? = null

    /** 国家或地区码列表，只保留区号为 1 且名称为 Canada 的选项 */
    private var areaCodeList: List<AreaCodeBean>? = null

    /**
     * 根据邮编查询地址信息
     *
     * @param bean 地址信息
     */
    fun fetchAddressByPostalCode(bean: ReceiveAddressBean) {
        launchRequest(
            block = {
                val response = withContext(Dispatchers.IO) {
                    // Only the bean's zipCode is sent. The whole bean travels back in the event,
                    // together with a possibly null result and the error message.
                    userRepository.fetchAddressDetail(bean.zipCode)
                }
                eventLiveData.value = AddressEvent.FetchAddressByPostalCodeEvent(bean, response.data, response.errorMsg)
            },
            onError = {
                eventLiveData.value =
                    AddressEvent.FetchAddressByPostalCodeEvent(bean, null, it)
            }
        )
    }

    /** 获取国家或地区码列表 */
    fun fetchCountryOrRegionCodeList() {
        launchRequest(
            block = {
                areaCodeList?.let {
                    // A stored list, even an empty one, is emitted at once and no request is made.
                    eventLiveData.value = AddressEvent.FetchAreaCodeListSuccessEvent(it)
                    return@launchRequest
                }

                val response = withContext(Dispatchers.IO) {
                    userRepository.fetchAreaCodes("2")
                }
                if (ApiResponse.isSuccess(response)) {
                    areaCodeList = response.data?.let {
                        ArrayList<AreaCodeBean>().also { list ->
                            for (bean in it) {
                                // Only entries whose regionCode is "1" and whose name is "Canada"
                                // are kept. For example, (1, Canada), (1, United States) and (44,
                                // United Kingdom) reduce to a one-element list.
                                if (bean.regionCode == "1" && bean.name == "Canada") {
                                    list.add(bean)
                                }
                            }
                        }
                    }
                    eventLiveData.value = AddressEvent.FetchAreaCodeListSuccessEvent(areaCodeList!!)
                } else {
                    // True marks a failure reported in a returned response. The onError path below
                    // passes false for a request that threw.
                    eventLiveData.value = AddressEvent.FetchAreaCodeListFailedEvent(
                        true,
                        response.errorMsg
                    )
                }
            },
            onError = {
                eventLiveData.value = AddressEvent.FetchAreaCodeListFailedEvent(isServerError = false, errorMsg = it)
            }
        )
    }

    /** 获取默认的国家或地区 */
    fun fetchDefaultCountryOrRegion() {
        launchRequest(
            block = {
                currentArea?.let {
                    // Once a default area is stored, later calls repeat it without a request.
                    eventLiveData.value = AddressEvent.FetchDefaultCountryOrRegionSuccessEvent(it)
                    return@launchRequest
                }

                val response = withContext(Dispatchers.IO) {
                    userRepository.fetchAreas(null)
                }

                if (ApiResponse.isSuccess(response)) {
                    // An unsuccessful or empty response leaves currentArea null and posts no
                    // event. No onError is given here, so a request that throws also produces no
                    // event from this method.
                    if (response.data!!.isNotEmpty()) {
                        // The first entry of the response becomes the default area, and the full
                        // list is kept in areaList.
                        currentArea = response.data!!.first()
                        areaList = response.data!!

                        eventLiveData.value =
                            AddressEvent.FetchDefaultCountryOrRegionSuccessEvent(currentArea!!)
                    }
                }
            }
        )
    }

    /** 获取与当前国家 ISO 码匹配的默认国家或地区码 */
    fun fetchDefaultCountryOrRegionCode() {
        // Nothing is stored between calls, so each call makes a fresh request.
        launchRequest(
            block = {
                val response = withContext(Dispatchers.IO) {
                    userRepository.fetchAreaCodes("2")
                }

                if (ApiResponse.isSuccess(response)) {
                    val list = response.data!!
                    // The search runs over the unfiltered response, so, unlike
                    // fetchCountryOrRegionCodeList, the result is not limited to the Canada entry.
                    // If no isoCode equals LoginManager.countryIsoCode(), the value becomes null
                    // and clears any earlier pick.
                    areaCodeLiveData.value =
                        list.firstOrNull { it.isoCode == LoginManager.countryIsoCode() }
                }
            }
        )
    }

    /** 搜索地址建议 */
    /** Returns the request's job, so a newer keyword can cancel it. */
    fun fetchSearchAddress(keyword: String): Job {
        return launchRequest(
            block = {
                val response = withContext(Dispatchers.IO) {
                    // fetchSearchAddressByStreet calls this same API; the two differ only in the
                    // event type they post. The keyword is carried in the event so a result can be
                    // matched to its query.
                    userRepository.searchAddressSuggestions(keyword)
                }
                eventLiveData.value =
                    AddressEvent.FetchSearchAddressEvent(keyword, response.data, response.errorMsg, )
            },
            onError = {
                eventLiveData.value = AddressEvent.FetchSearchAddressEvent(keyword, null, it)
            }
        )
    }

    /** 查询邮编地址 */
    fun fetchSearchAddressByPostalCode(keyword: String) {
        launchRequest(
            block = {
                val response = withContext(Dispatchers.IO) {
                    // Unlike the two suggestion searches, this one calls searchAddresses.
                    userRepository.searchAddresses(keyword)
                }
                eventLiveData.value =
                    AddressEvent.FetchSearchAddressByPostalCodeEvent(keyword, response.data, response.errorMsg)
            },
            onError = {
                eventLiveData.value =
                    AddressEvent.FetchSearchAddressByPostalCodeEvent(keyword, null, it)
            }
        )
    }

    /** 查询街道地址 */
    fun fetchSearchAddressByStreet(keyword: String) {
        launchRequest(
            block = {
                val response = withContext(Dispatchers.IO) {
                    userRepository.searchAddressSuggestions(keyword)
                }
                eventLiveData.value =
                    AddressEvent.FetchSearchAddressByStreetEvent(keyword, response.data, response.errorMsg, )
            },
            onError = {
                eventLiveData.value = AddressEvent.FetchSearchAddressByStreetEvent(keyword, null, it)
            }
        )
    }

    /**
     * 修改地址
     *
     * @param bean 地址信息
     */
    fun fetchUpdateAddress(bean: ReceiveAddressBean) {
        launchRequest(
            block = {
                val response = withContext(Dispatchers.IO) {
                    // A call that completes always reports isServerError as true, even on success,
                    // while onError reports false. The flag therefore separates a returned
                    // response from a request that threw. Success itself is judged by
                    // ApiResponse.isSuccess with its second argument set to true.
                    userRepository.saveAddress(bean)
                }
                eventLiveData.value =
                    AddressEvent.FetchUpdateReceiveAddressEvent(
                        ApiResponse.isSuccess(response, true),
                        isServerError = true,
                        response.errorMsg
                    )
            },
            onError = {
                eventLiveData.value = AddressEvent.FetchUpdateReceiveAddressEvent(false, isServerError = false, it)
            }
        )
    }

    /** The area code picked in the dialog; the phone field shows it. */
    fun updateAreaCode(bean: AreaCodeBean) {
        // This overwrites any code set by fetchDefaultCountryOrRegionCode. A request from that
        // method that finishes afterwards would replace this pick.
        areaCodeLiveData.value = bean
    }

    // Both getters expose the mutable fields as read-only LiveData, so only this class sets their
    // values.
    fun getAreaCodeLiveData(): LiveData<AreaCodeBean?> {
        return areaCodeLiveData
    }

    fun getEventLiveData(): LiveData<AddressEvent> {
        return eventLiveData
    }

    // Each subclass carries its request's input (bean or keyword) alongside the data and message.
    // Because the class is sealed, an observer's when over it can cover every case.
    sealed class AddressEvent {

        /** 根据邮编获取地址详情 返回 */
        data class FetchAddressByPostalCodeEvent(
            val addressBean: ReceiveAddressBean,
            val result: AddressSearchResultBean?,
            val msg: String
        ) : AddressEvent()

        /** 获取国家或地区码列表成功返回 */
        data class FetchAreaCodeListSuccessEvent(val list: List<AreaCodeBean>) : AddressEvent()

        /** 获取国家/地区列表失败返回 */
        data class FetchCountryOrRegionListFailedEvent(
            val isServerError: Boolean,
            val errorMsg: String
        ) : AddressEvent()

        /** 默认国家或地区返回 */
        data class FetchDefaultCountryOrRegionSuccessEvent(val bean: AreaBean) : AddressEvent()

        /** 获取国家/地区码列表失败返回 */
        data class FetchAreaCodeListFailedEvent(
            val isServerError: Boolean,
            val errorMsg: String
        ) : AddressEvent()

        /** 搜索地址 */
        data class FetchSearchAddressEvent(
            val keyword: String,
            val list: List<AddressSearchResultBean>?,
            val msg: String
        ) : AddressEvent()

        /** 按照邮编搜索 */
        data class FetchSearchAddressByPostalCodeEvent(
            val keyword: String,
            val list: List<AddressSearchResultBean>?,
            val msg: String
        ) : AddressEvent()

        /** 按照街道和城市进行搜索 */
        data class FetchSearchAddressByStreetEvent(
            val keyword: String,
            val list: List<AddressSearchResultBean>?,
            val msg: String
        ) : AddressEvent()

        /** 更新收货地址返回 */
        data class FetchUpdateReceiveAddressEvent(val isSuccess: Boolean, val isServerError: Boolean, val msg: String) : AddressEvent()
    }
}
