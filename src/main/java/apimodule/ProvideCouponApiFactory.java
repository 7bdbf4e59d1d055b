package apimodule;

import network.ApiClient;
import network.api.CouponApi;

/** The coupon lists (network.api.CouponApi) of the marketing service. */
public final class ProvideCouponApiFactory {
  public static CouponApi provideCouponApi(ApiClient apiClient) {
    return apiClient.create(CouponApi.class);
  }
}
