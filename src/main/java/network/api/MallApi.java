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

/**
 * Suspending endpoints as seen from Java. Each method takes a trailing Continuation and returns
 * Object, which is either the ApiResponse or the coroutine suspension marker.
 */
public interface MallApi {
    Object checkVersion(@NotNull Continuation<? super ApiResponse<VersionCheckBean>> continuation);

    Object fetchAccountBanner(@Nullable String str, @NotNull Continuation<? super ApiResponse<List<Banner>>> continuation);

    Object fetchCardList(@Nullable Integer num, @Nullable Integer num2, @Nullable Integer num3, @Nullable String str, @NotNull Continuation<? super ApiResponse<Groups>> continuation);

    Object fetchCloudAppConfig(@NotNull Continuation<? super ApiResponse<CloudAppConfig>> continuation);

    Object fetchEchoooFeature(@NotNull Continuation<? super ApiResponse<EchoooFeatureResponse>> continuation);

    Object fetchEchoooPromise(@NotNull Continuation<? super ApiResponse<EchoooPromiseResponse>> continuation);

    Object fetchEncodeLink(@NotNull String str, @NotNull Continuation<? super ApiResponse<EncodeLinkData>> continuation);

    Object fetchFreightFree(@NotNull FreightFreeRequest freightFreeRequest, @NotNull Continuation<? super ApiResponse<FreightFree>> continuation);

    Object fetchImagesByKeys(@NotNull List<String> list, @NotNull Continuation<? super ApiResponse<List<ImageBean>>> continuation);

    Object fetchImagesByUrls(@NotNull List<String> list, @NotNull Continuation<? super ApiResponse<List<ImageBean>>> continuation);

    Object fetchLanguageConfigs(@NotNull Continuation<? super ApiResponse<List<LanguageConfigBean>>> continuation);

    Object fetchLocalWarehouseCardList(@NotNull String str, @Nullable Integer num, @Nullable Integer num2, @Nullable Integer num3, @NotNull Continuation<? super ApiResponse<Groups>> continuation);

    Object fetchMallSiteInfo(@NotNull Continuation<? super ApiResponse<MallSiteInfo>> continuation);

    Object fetchRaw(@NotNull String str, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    Object fetchSlogan(@NotNull String str, @NotNull Continuation<? super ApiResponse<SloganResponse>> continuation);

    Object fetchText(@NotNull String str, @NotNull Continuation<? super ApiResponse<String>> continuation);

    Object uploadImages(@NotNull ContentResolver contentResolver, @NotNull List<? extends Uri> list, @NotNull Continuation<? super ApiResponse<List<ImageBean>>> continuation);

    /**
     * Holds the Kotlin default argument values. Bit n of the mask stands for parameter n, counted
     * from 0. A set bit replaces that argument with its default. A non-null last argument marks a
     * super call, which is rejected.
     */
    public final class MallApiDefaults {
        public static Object fetchAccountBanner$default(MallApi mallApi, String str, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchAccountBanner");
            }
            // Bit 0 set sends a null str.
            if ((i & 1) != 0) {
                str = null;
            }
            return mallApi.fetchAccountBanner(str, continuation);
        }

        /**
         * Bits 0 to 2 set num, num2 and num3 to null; str has no default and is always passed
         * through. E.g. mask 5 (binary 101) nulls num and num3 but keeps num2.
         */
        public static Object fetchCardList$default(MallApi mallApi, Integer num, Integer num2, Integer num3, String str, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchCardList");
            }
            if ((i & 1) != 0) {
                num = null;
            }
            if ((i & 2) != 0) {
                num2 = null;
            }
            if ((i & 4) != 0) {
                num3 = null;
            }
            return mallApi.fetchCardList(num, num2, num3, str, continuation);
        }

        /**
         * str at bit 0 has no default, so bits 1 to 3 cover the three Integers. E.g. mask 8 nulls
         * only num3.
         */
        public static Object fetchLocalWarehouseCardList$default(MallApi mallApi, String str, Integer num, Integer num2, Integer num3, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchLocalWarehouseCardList");
            }
            if ((i & 2) != 0) {
                num = null;
            }
            if ((i & 4) != 0) {
                num2 = null;
            }
            if ((i & 8) != 0) {
                num3 = null;
            }
            return mallApi.fetchLocalWarehouseCardList(str, num, num2, num3, continuation);
        }
    }
}
