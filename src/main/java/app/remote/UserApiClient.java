/*
 * Implements AddressApi on an injected UserApi service, covering addresses, area and phone codes,
 * user profile and IM info. Most methods forward their arguments and Continuation to one service
 * method and return its result unchanged. saveAddress is the only method that chooses between two
 * service calls, based on the address id. Only the service reference is kept.
 */
package app.remote;

import com.brivinix.app.common.bean.ImInfoBean;
import com.brivinix.app.common.bean.UserInfoBean;
import com.brivinix.app.common.business.address.bean.AddressSearchResultBean;
import com.brivinix.app.common.business.address.bean.AreaBean;
import com.brivinix.app.common.business.address.bean.AreaCodeBean;
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean;
import com.brivinix.app.common.business.address.bean.ReceiveAddressResponseBean;
import com.brivinix.app.framework.api.response.ApiResponse;

import app.api.UserApi;
import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import network.api.AddressApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class UserApiClient implements AddressApi {
  @NotNull
  public final UserApi service;

  @Inject
  public UserApiClient(@NotNull UserApi commonUserService) {
    this.service = commonUserService;
  }

  @Nullable
  @Override
  public Object fetchImInfo(
      @NotNull Continuation<? super ApiResponse<ImInfoBean>> $completion) {
    return this.service.fetchImInfo($completion);
  }

  @Nullable
  @Override
  public Object fetchAreaCodes(@NotNull String key,
      @NotNull Continuation<? super ApiResponse<List<AreaCodeBean>>> $completion) {
    // The key is passed to fetchPhoneAreaCodes, which returns a list of phone area codes.
    return this.service.fetchPhoneAreaCodes(key, $completion);
  }

  @Nullable
  @Override
  public Object searchAddresses(@NotNull String keyword,
      @NotNull Continuation<? super ApiResponse<List<AddressSearchResultBean>>> $completion) {
    // This uses queryAddressesByZipCode, which returns a list, whereas fetchAddressDetail below
    // uses queryAddressByZipCode, which returns a single result.
    return this.service.queryAddressesByZipCode(keyword, $completion);
  }

  @Nullable
  @Override
  public Object fetchAddressDetail(@NotNull String zipCode,
      @NotNull Continuation<? super ApiResponse<AddressSearchResultBean>> $completion) {
    // zipCode is forwarded as-is; the result is one AddressSearchResultBean rather than a list.
    return this.service.queryAddressByZipCode(zipCode, $completion);
  }

  @Nullable
  @Override
  public Object saveAddress(@NotNull ReceiveAddressBean address,
      @NotNull Continuation<? super ApiResponse<Object>> $completion) {
    // An address without an id has not been stored yet.
    boolean isNew = address.getId().length() == 0;
    // An empty id such as "" goes to addAddress. Any non-empty id, such as "42", goes to
    // updateAddress.
    Object result;
    if (isNew) {
      result = this.service.addAddress(address, $completion);
    } else {
      result = this.service.updateAddress(address, $completion);
    }

    return result;
  }

  @Nullable
  @Override
  public Object searchAddressSuggestions(@NotNull String keyword,
      @NotNull Continuation<? super ApiResponse<List<AddressSearchResultBean>>> $completion) {
    // Unlike searchAddresses, this calls the service's searchAddress endpoint, with the keyword
    // forwarded unchanged.
    return this.service.searchAddress(keyword, $completion);
  }

  @Nullable
  @Override
  public Object deleteAddress(@NotNull String id,
      @NotNull Continuation<? super ApiResponse<Object>> $completion) {
    // The address is removed by id alone; no address body is sent.
    return this.service.deleteAddress(id, $completion);
  }

  @Nullable
  @Override
  public Object fetchUserInfo(
      @NotNull Continuation<? super ApiResponse<UserInfoBean>> $completion) {
    return this.service.fetchUserInfo($completion);
  }

  @Nullable
  @Override
  public Object updateUserInfo(@NotNull UserInfoBean params,
      @NotNull Continuation<? super ApiResponse<Object>> $completion) {
    // The whole UserInfoBean is sent as the update body.
    return this.service.updateUserInfo(params, $completion);
  }

  @Nullable
  @Override
  public Object fetchReceiveAddresses(
      @NotNull Continuation<? super ApiResponse<ReceiveAddressResponseBean>> $completion) {
    // The result is a ReceiveAddressResponseBean wrapper, not a bare list, taken from
    // fetchAddressList.
    return this.service.fetchAddressList($completion);
  }

  @Nullable
  @Override
  public Object fetchAreas(@Nullable String areaCode,
      @NotNull Continuation<? super ApiResponse<List<AreaBean>>> $completion) {
    // A null areaCode is forwarded unchanged.
    return this.service.fetchCountries(areaCode, $completion);
  }
}
