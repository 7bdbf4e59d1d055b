/*
 * Declares the paged coupon-list call as a Kotlin suspend function, plus a static helper that
 * fills in defaults for it from a bit mask before forwarding to the interface.
 */
package network.api;

import com.brivinix.app.common.business.coupon.bean.MyCouponBean;
import com.brivinix.app.framework.api.response.ApiResponse;
import com.brivinix.app.framework.bean.PageData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface CouponApi {
    /**
     * pageSize is a primitive int and must be given; the other three filters may be null.
     */
    Object fetchCouponList(@Nullable Integer status, @Nullable String couponCode, @Nullable Integer pageNum, int pageSize, @NotNull Continuation<? super ApiResponse<PageData<MyCouponBean>>> continuation);

    /**
     * Only status (bit 0) and couponCode (bit 1) default to null. Bits 2 and 3 are ignored, so pageNum and
     * pageSize are always passed as given.
     */
    public final class CouponApiDefaults {
        public static Object fetchCouponList$default(CouponApi couponApi, Integer status, String couponCode, Integer pageNum, int pageSize, Continuation continuation, int i, Object obj) {
            // Any non-null trailing argument throws, so callers always pass null here.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchCouponList");
            }
            if ((i & 1) != 0) {
                status = null;
            }
            if ((i & 2) != 0) {
                couponCode = null;
            }
            // E.g. mask 3 forwards fetchCouponList(null, null, pageNum, pageSize, continuation).
            return couponApi.fetchCouponList(status, couponCode, pageNum, pageSize, continuation);
        }
    }
}
