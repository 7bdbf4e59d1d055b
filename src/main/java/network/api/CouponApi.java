package network.api;

import com.brivinix.app.common.business.coupon.bean.MyCouponBean;
import com.brivinix.app.framework.api.response.ApiResponse;
import com.brivinix.app.framework.bean.PageData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface CouponApi {
    Object fetchCouponList(@Nullable Integer num, @Nullable String str, @Nullable Integer num2, int i, @NotNull Continuation<? super ApiResponse<PageData<MyCouponBean>>> continuation);

    /**
     * Only num (bit 0) and str (bit 1) default to null. Bits 2 and 3 are ignored, so num2 and i
     * are always passed as given.
     */
    public final class CouponApiDefaults {
        public static Object fetchCouponList$default(CouponApi couponApi, Integer num, String str, Integer num2, int i, Continuation continuation, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchCouponList");
            }
            if ((i2 & 1) != 0) {
                num = null;
            }
            if ((i2 & 2) != 0) {
                str = null;
            }
            return couponApi.fetchCouponList(num, str, num2, i, continuation);
        }
    }
}
