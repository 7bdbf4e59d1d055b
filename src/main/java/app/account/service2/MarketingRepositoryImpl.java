/*
 * Serves the CouponApi contract by delegating to a VoucherApi, turning the coupon count request
 * into a getVoucherCount call. The constructor rejects a null service. The caller's Continuation
 * is passed through, so the service's result or suspension marker comes back unchanged.
 */
package app.account.service2;

import app.account.api2.CouponApi;

import com.brivinix.app.account.bean.MyCouponCountBean;
import com.brivinix.app.framework.api.response.ApiResponse;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.account.api.VoucherApi;

public final class MarketingRepositoryImpl implements CouponApi {

    @NotNull
    public final VoucherApi marketingService;

    @Inject
    public MarketingRepositoryImpl(@NotNull VoucherApi marketingService) {
        Intrinsics.checkNotNullParameter(marketingService, "marketingService");
        this.marketingService = marketingService;
    }

    @Override
    @Nullable
    public Object getCouponCount(@NotNull Continuation<? super ApiResponse<MyCouponCountBean>> continuation) {
        return marketingService.getVoucherCount(continuation);
    }
}
