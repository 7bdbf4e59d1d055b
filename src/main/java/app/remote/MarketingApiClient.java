/*
 * Forwards a paged coupon-list query to app.api.CouponApi, reordering the arguments to fit that
 * service and adding one fixed null argument.
 */
package app.remote;

import com.brivinix.app.common.business.coupon.bean.MyCouponBean;
import com.brivinix.app.framework.api.response.ApiResponse;
import com.brivinix.app.framework.bean.PageData;

import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import network.api.CouponApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketingApiClient implements CouponApi {
  @NotNull
  public final app.api.CouponApi service;

  @Inject
  public MarketingApiClient(@NotNull app.api.CouponApi marketingService) {
    this.service = marketingService;
  }

  /**
   * The interface order is status, couponCode, pageNum, pageSize, but the service receives
   * couponCode first and status third. pageSize is a primitive int, so unlike the other filters it
   * can never be null.
   */
  @Nullable
  @Override
  public Object fetchCouponList(@Nullable Integer status, @Nullable String couponCode,
      @Nullable Integer pageNum, int pageSize,
      @NotNull Continuation<? super ApiResponse<PageData<MyCouponBean>>> $completion) {
    // The second argument (voucherCode) is left at its default value, null.
    return this.service.fetchCouponList(couponCode, null, status, pageNum, pageSize, $completion);
  }
}
