/*
 * Implements AccountApi on top of an injected UserApi, covering sign-in, binding, sign-out,
 * account deletion, site change and country-code lookup. Simple calls forward the Continuation
 * straight to the matching service method. Calls with several arguments first copy them into a
 * fresh HashMap of string fields under fixed key names, then pass that map with the Continuation.
 * Every method returns the service's result untouched, which under the Kotlin coroutine convention
 * is the ApiResponse or a suspension marker.
 */
package app.account.service2;

import app.account.api2.AccountApi;

import com.brivinix.app.account.bean.AccountInfo;
import com.brivinix.app.account.bean.AuthInit;
import com.brivinix.app.account.bean.AuthWay;
import com.brivinix.app.account.bean.AuthWayResult;
import com.brivinix.app.account.bean.LoginBanner;
import com.brivinix.app.common.business.address.bean.CountryCodeBean;
import com.brivinix.app.framework.api.response.ApiResponse;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.account.api.UserApi;

public final class UserRepositoryImpl implements AccountApi {


    @NotNull
    public final UserApi userService;

    @Inject
    public UserRepositoryImpl(@NotNull UserApi userService) {
        // Rejects a null service at construction; the request methods themselves add no null
        // checks.
        Intrinsics.checkNotNullParameter(userService, "userService");
        this.userService = userService;
    }

    @Override
    @Nullable
    public Object unregisterAccount(@NotNull String code, @NotNull Continuation<? super ApiResponse<Boolean>> continuation) {
        // The code argument is passed through as is to confirm the deletion.
        return userService.confirmDeleteUser(code, continuation);
    }

    @Override
    @Nullable
    public Object deleteAccount(@NotNull Continuation<? super ApiResponse<AuthWayResult>> continuation) {
        // This calls getDeleteUserAuthWay and returns an AuthWayResult; it does not itself call
        // confirmDeleteUser, which only unregisterAccount reaches.
        return userService.getDeleteUserAuthWay(continuation);
    }


    @Override
    @Nullable
    public Object fetchLoginBanner(@NotNull Continuation<? super ApiResponse<LoginBanner>> continuation) {
        return userService.getLoginBanner(continuation);
    }

    @Override
    @Nullable
    public Object logout(@NotNull Continuation<? super ApiResponse<String>> continuation) {
        // Sign-out carries no arguments beyond the Continuation.
        return userService.signOut(continuation);
    }

    @Override
    @Nullable
    public Object fetchCountryCodes(@NotNull Continuation<? super ApiResponse<List<CountryCodeBean>>> continuation) {
        // Country codes come from the service's phone-area list.
        return userService.getPhoneAreas(continuation);
    }

    @Override
    @Nullable
    public Object verifyLoginBind(@NotNull String loginName,
                                    @NotNull String authWay,
                                    @NotNull String code,
                                    @NotNull String source,
                                    @NotNull String page,
                                    @NotNull String email,
                                    @NotNull Continuation<? super ApiResponse<AccountInfo>> continuation) {
                // Every key is put unconditionally, so the map always carries six entries, email
                // included.
                HashMap<String, String> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("authWay", authWay);
        map.put("code", code);
        map.put("source", source);
        map.put("page", page);
        map.put("email", email);
        return userService.verifyNotifyNoAuth(map, continuation);
    }

    @Override
    @Nullable
    public Object login(@NotNull String loginName,
                                    @Nullable String authWay,
                                    @NotNull String code,
                                    @Nullable String googleUserName,
                                    @Nullable String inviteCode,
                                    @Nullable String source,
                                    @Nullable Integer subscribeState,
                                    @NotNull Continuation<? super ApiResponse<AccountInfo>> continuation) {
        // Unlike the bind calls, optional fields are added only when non-null, so the service sees
        // a missing key rather than a null value. loginName and code are always present.
        HashMap<String, String> map = new HashMap<>();
        map.put("loginName", loginName);
        if (authWay != null) {
            map.put("authWay", authWay);
        }
        map.put("code", code);
        if (googleUserName != null) {
            map.put("googleUserName", googleUserName);
        }
        if (inviteCode != null) {
            map.put("inviteCode", inviteCode);
        }
        if (source != null) {
            map.put("source", source);
        }
        if (subscribeState != null) {
            // The integer is sent as its decimal text, for example 1 becomes "1", because the map
            // holds strings only.
            map.put("subscribeState", String.valueOf(subscribeState));
        }
        return userService.verifySignIn(map, continuation);
    }

    @Override
    @Nullable
    public Object verifyBind(@NotNull String loginName,
                                @NotNull String authWay,
                                @NotNull String code,
                                @NotNull String source,
                                @NotNull Continuation<? super ApiResponse<AccountInfo>> continuation) {
        // Same first four keys as verifyLoginBind, without page and email, but sent to
        // verifyNotify instead of verifyNotifyNoAuth.
        HashMap<String, String> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("authWay", authWay);
        map.put("code", code);
        map.put("source", source);
        return userService.verifyNotify(map, continuation);
    }

    @Nullable
    @Override
    public Object sendLoginCode(@NotNull String loginName, @NotNull AuthWay authWay, @NotNull Continuation<? super ApiResponse<AuthInit>> continuation) {
        HashMap<String, String> map = new HashMap<>();
        map.put("loginName", loginName);
        // The AuthWay object is sent as the string its getCode returns.
        map.put("authWay", authWay.getCode());
        return userService.initSignIn(map, continuation);
    }

    @Override
    @Nullable
    public Object changeMallSite(@NotNull String portalCode, @NotNull Continuation<? super ApiResponse<AccountInfo>> continuation) {
        HashMap<String, String> map = new HashMap<>();
        // A single-entry map carrying the portal code is what changeCountry receives.
        map.put("portalCode", portalCode);
        return userService.changeCountry(map, continuation);
    }

    @Override
    @Nullable
    public Object bindUpdateEmailPhone(@NotNull String loginName,
                               @NotNull String authWay,
                               @NotNull String source,
                               @NotNull Continuation<? super ApiResponse<AuthWayResult>> continuation) {
        HashMap<String, String> map = new HashMap<>();
        // Sends loginName, authWay and source only, with no code, to bindNotify, and expects an
        // AuthWayResult rather than AccountInfo.
        map.put("loginName", loginName);
        map.put("authWay", authWay);
        map.put("source", source);
        return userService.bindNotify(map, continuation);
    }
}
