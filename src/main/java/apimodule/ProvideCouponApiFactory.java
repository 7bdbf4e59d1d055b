package apimodule;

import app.remote.MarketingApiClient;
import network.ApiClient;
import network.api.CouponApi;

/**
 * The coupon lists (network.api.CouponApi) of the marketing service: MarketingApiClient over the
 * service's Retrofit interface, app.api.CouponApi (network.api.CouponApi names no requests).
 */
public final class ProvideCouponApiFactory {
  public static CouponApi provideCouponApi(ApiClient apiClient) {
    return new MarketingApiClient(apiClient.create(app.api.CouponApi.class));
  }
}
