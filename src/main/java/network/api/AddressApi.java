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

/**
 * Suspending address and user endpoints. None of the arguments has a default, and only fetchAreas
 * takes a nullable one.
 */
public interface AddressApi {
    @Nullable
    Object deleteAddress(@NotNull String str, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    @Nullable
    Object fetchAddressDetail(@NotNull String str, @NotNull Continuation<? super ApiResponse<AddressSearchResultBean>> continuation);

    @Nullable
    Object fetchAreaCodes(@NotNull String str, @NotNull Continuation<? super ApiResponse<List<AreaCodeBean>>> continuation);

    /**
     * Accepts null. The shown code does not say what a null str selects.
     */
    @Nullable
    Object fetchAreas(@Nullable String str, @NotNull Continuation<? super ApiResponse<List<AreaBean>>> continuation);

    @Nullable
    Object fetchImInfo(@NotNull Continuation<? super ApiResponse<ImInfoBean>> continuation);

    @Nullable
    Object fetchReceiveAddresses(@NotNull Continuation<? super ApiResponse<ReceiveAddressResponseBean>> continuation);

    @Nullable
    Object fetchUserInfo(@NotNull Continuation<? super ApiResponse<UserInfoBean>> continuation);

    /**
     * The response body is untyped (Object); only success or failure of the ApiResponse is typed.
     */
    @Nullable
    Object saveAddress(@NotNull ReceiveAddressBean receiveAddressBean, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    @Nullable
    Object searchAddressSuggestions(@NotNull String str, @NotNull Continuation<? super ApiResponse<List<AddressSearchResultBean>>> continuation);

    @Nullable
    Object searchAddresses(@NotNull String str, @NotNull Continuation<? super ApiResponse<List<AddressSearchResultBean>>> continuation);

    @Nullable
    Object updateUserInfo(@NotNull UserInfoBean userInfoBean, @NotNull Continuation<? super ApiResponse<Object>> continuation);
}
