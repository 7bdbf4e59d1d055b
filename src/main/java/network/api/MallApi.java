/*
 * Declares the mall-wide suspend calls, covering version check, banners, card lists, site and
 * cloud config, language and feature texts, images and push token; each takes a Continuation last
 * and returns Object, either the result or the suspension marker. The nested MallApiDefaults holds
 * static helpers for three of the calls that null out the parameters whose bits are set in an int
 * mask and then forward to the given MallApi. A helper's trailing Object must be null; otherwise
 * it throws before reading the mask.
 */
package network.api;

import android.content.ContentResolver;
import android.net.Uri;

import com.brivinix.app.common.bean.Banner;
import com.brivinix.app.common.bean.CloudAppConfig;
import com.brivinix.app.common.bean.EncodeLinkData;
import com.brivinix.app.common.bean.FreightFree;
import com.brivinix.app.common.bean.FreightFreeRequest;
import com.brivinix.app.common.bean.Groups;
import com.brivinix.app.common.bean.ImageBean;
import com.brivinix.app.common.bean.LanguageConfigBean;
import com.brivinix.app.common.bean.MallSiteInfo;
import com.brivinix.app.common.bean.VersionCheckBean;
import com.brivinix.app.common.business.term.bean.EchoooFeatureResponse;
import com.brivinix.app.common.business.term.bean.EchoooPromiseResponse;
import com.brivinix.app.common.business.term.bean.SloganResponse;
import com.brivinix.app.framework.api.response.ApiResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MallApi {
    Object checkVersion(@NotNull Continuation<? super ApiResponse<VersionCheckBean>> continuation);

    Object fetchAccountBanner(@Nullable String groupId, @NotNull Continuation<? super ApiResponse<List<Banner>>> continuation);

    /**
     * All four filters are nullable, so a card list can be requested with none of them set.
     */
    Object fetchCardList(@Nullable Integer cardType, @Nullable Integer page, @Nullable Integer marketKey, @Nullable String postalCode, @NotNull Continuation<? super ApiResponse<Groups>> continuation);

    Object fetchCloudAppConfig(@NotNull Continuation<? super ApiResponse<CloudAppConfig>> continuation);

    Object fetchEchoooFeature(@NotNull Continuation<? super ApiResponse<EchoooFeatureResponse>> continuation);

    Object fetchEchoooPromise(@NotNull Continuation<? super ApiResponse<EchoooPromiseResponse>> continuation);

    Object fetchEncodeLink(@NotNull String encodeUrl, @NotNull Continuation<? super ApiResponse<EncodeLinkData>> continuation);

    Object fetchFreightFree(@NotNull FreightFreeRequest freightFreeRequest, @NotNull Continuation<? super ApiResponse<FreightFree>> continuation);

    /**
     * Shares its signature with fetchImagesByUrls, so passing a list to the wrong one still
     * type-checks.
     */
    Object fetchImagesByKeys(@NotNull List<String> filePaths, @NotNull Continuation<? super ApiResponse<List<ImageBean>>> continuation);

    Object fetchImagesByUrls(@NotNull List<String> filePaths, @NotNull Continuation<? super ApiResponse<List<ImageBean>>> continuation);

    Object fetchLanguageConfigs(@NotNull Continuation<? super ApiResponse<List<LanguageConfigBean>>> continuation);

    /**
     * Unlike fetchCardList, layoutId here is required; page, scene and pageSize are boxed so they
     * can be null.
     */
    Object fetchLocalWarehouseCardList(@NotNull String layoutId, @Nullable Integer page, @Nullable Integer scene, @Nullable Integer pageSize, @NotNull Continuation<? super ApiResponse<Groups>> continuation);

    Object fetchMallSiteInfo(@NotNull Continuation<? super ApiResponse<MallSiteInfo>> continuation);

    Object onPopupClose(@NotNull String closeData, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    Object fetchSlogan(@NotNull String scene, @NotNull Continuation<? super ApiResponse<SloganResponse>> continuation);

    /**
     * Answers a String payload, unlike onPopupClose, whose payload is untyped Object.
     */
    Object setPushToken(@NotNull String pushToken, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * The ContentResolver travels with the Uri list; the result uses the same ImageBean list type
     * as the two fetchImages calls.
     */
    Object uploadImages(@NotNull ContentResolver contentResolver, @NotNull List<? extends Uri> files, @NotNull Continuation<? super ApiResponse<List<ImageBean>>> continuation);

    /**
     * Each helper maps mask bit n to the nth parameter of the matching MallApi method, counting
     * from 0 and leaving out the receiver and the Continuation; a set bit replaces that argument
     * with null before the call is forwarded.
     */
    public final class MallApiDefaults {
        public static Object fetchAccountBanner$default(MallApi mallApi, String groupId, Continuation continuation, int i, Object obj) {
            // A non-null trailing argument throws, so the mask is only read when it is null.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchAccountBanner");
            }
            // Bit 0 set sends a null groupId.
            if ((i & 1) != 0) {
                groupId = null;
            }
            return mallApi.fetchAccountBanner(groupId, continuation);
        }

        /**
         * Bits 0 to 2 set cardType, page and marketKey to null; postalCode has no default and is always passed
         * through. E.g. mask 5 (binary 101) nulls cardType and marketKey but keeps page.
         */
        public static Object fetchCardList$default(MallApi mallApi, Integer cardType, Integer page, Integer marketKey, String postalCode, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchCardList");
            }
            if ((i & 1) != 0) {
                cardType = null;
            }
            if ((i & 2) != 0) {
                page = null;
            }
            if ((i & 4) != 0) {
                marketKey = null;
            }
            // Whatever the mask, the Continuation is forwarded unchanged and the call's result is
            // returned as is.
            return mallApi.fetchCardList(cardType, page, marketKey, postalCode, continuation);
        }

        /**
         * layoutId at bit 0 has no default, so bits 1 to 3 cover the three Integers. E.g. mask 8 nulls
         * only pageSize.
         */
        public static Object fetchLocalWarehouseCardList$default(MallApi mallApi, String layoutId, Integer page, Integer scene, Integer pageSize, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchLocalWarehouseCardList");
            }
            if ((i & 2) != 0) {
                page = null;
            }
            if ((i & 4) != 0) {
                scene = null;
            }
            if ((i & 8) != 0) {
                pageSize = null;
            }
            // E.g. mask 6 forwards (layoutId, null, null, pageSize, continuation).
            return mallApi.fetchLocalWarehouseCardList(layoutId, page, scene, pageSize, continuation);
        }
    }
}
