package apimodule;

import app.account.api.VoucherApi;
import network.ApiClient;
import repository.CouponRepository;

/** The coupon counts of the user (repository.CouponRepository) over the voucher service. */
public final class ProvideCouponRepositoryFactory {
  public static CouponRepository provideCouponRepository(ApiClient apiClient) {
    return new CouponRepository(apiClient.create(VoucherApi.class));
  }
}
