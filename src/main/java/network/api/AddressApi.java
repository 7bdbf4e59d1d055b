/*
 * Declares the address and user-profile calls as Kotlin suspend functions seen from Java: each
 * takes a Continuation last and returns Object, which is either the result or the coroutine
 * suspension marker, and the ApiResponse is then delivered through the continuation. The calls
 * share no state in this interface, and it sets no order in which they must be made.
 */
package network.api;

import com.brivinix.app.common.bean.ImInfoBean;
import com.brivinix.app.common.bean.UserInfoBean;
import com.brivinix.app.common.business.address.bean.AddressSearchResultBean;
import com.brivinix.app.common.business.address.bean.AreaBean;
import com.brivinix.app.common.business.address.bean.AreaCodeBean;
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean;
import com.brivinix.app.common.business.address.bean.ReceiveAddressResponseBean;
import com.brivinix.app.framework.api.response.ApiResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AddressApi {
    Object deleteAddress(@NotNull String id, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Looks up by zipCode but returns the same AddressSearchResultBean type as the two keyword
     * searches below.
     */
    Object fetchAddressDetail(@NotNull String zipCode, @NotNull Continuation<? super ApiResponse<AddressSearchResultBean>> continuation);

    Object fetchAreaCodes(@NotNull String key, @NotNull Continuation<? super ApiResponse<List<AreaCodeBean>>> continuation);

    /**
     * Accepts null. The shown code does not say what a null areaCode selects.
     */
    Object fetchAreas(@Nullable String areaCode, @NotNull Continuation<? super ApiResponse<List<AreaBean>>> continuation);

    Object fetchImInfo(@NotNull Continuation<? super ApiResponse<ImInfoBean>> continuation);

    Object fetchReceiveAddresses(@NotNull Continuation<? super ApiResponse<ReceiveAddressResponseBean>> continuation);

    Object fetchUserInfo(@NotNull Continuation<? super ApiResponse<UserInfoBean>> continuation);

    /**
     * The response payload is typed Object, so callers get no typed record back from a save, just
     * as with deleteAddress.
     */
    Object saveAddress(@NotNull ReceiveAddressBean receiveAddressBean, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    Object searchAddressSuggestions(@NotNull String keyword, @NotNull Continuation<? super ApiResponse<List<AddressSearchResultBean>>> continuation);

    Object searchAddresses(@NotNull String keyword, @NotNull Continuation<? super ApiResponse<List<AddressSearchResultBean>>> continuation);

    Object updateUserInfo(@NotNull UserInfoBean userInfoBean, @NotNull Continuation<? super ApiResponse<Object>> continuation);
}
