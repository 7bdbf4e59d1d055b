/*
 * Builds MyCouponFragmentViewModel from three providers: a SavedStateHandle, a CouponRepository
 * and a CouponApi. Each get() pulls a value from every provider and passes them through
 * newInstance to the constructor, so each call yields a new view model. create wraps the given
 * providers in a new factory.
 */
package app.account.coupon;

import androidx.lifecycle.SavedStateHandle;

import com.brivinix.app.account.ui.coupon.MyCouponFragmentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.CouponRepository;

import javax.inject.Provider;

import network.api.CouponApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyCouponFragmentViewModel_Factory implements Factory<MyCouponFragmentViewModel> {
  /**
   * Despite its name, this provider supplies the SavedStateHandle.
   */
  public final Provider<SavedStateHandle> ownerProvider;

  public final Provider<CouponRepository> repositoryProvider;

  public final Provider<CouponApi> serviceProvider;

  public MyCouponFragmentViewModel_Factory(Provider<SavedStateHandle> ownerProvider,
      Provider<CouponRepository> repositoryProvider, Provider<CouponApi> serviceProvider) {
    this.ownerProvider = ownerProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MyCouponFragmentViewModel get() {
    // The provider values are passed in the same order as the constructor parameters: saved state,
    // repository, then API.
    return newInstance(ownerProvider.get(), repositoryProvider.get(), serviceProvider.get());
  }

  public static MyCouponFragmentViewModel_Factory create(
      Provider<SavedStateHandle> ownerProvider, Provider<CouponRepository> repositoryProvider,
      Provider<CouponApi> serviceProvider) {
    return new MyCouponFragmentViewModel_Factory(ownerProvider, repositoryProvider, serviceProvider);
  }

  /**
   * Builds the view model directly from ready values, without going through any provider.
   */
  public static MyCouponFragmentViewModel newInstance(SavedStateHandle savedStateHandle,
      CouponRepository repository, CouponApi service) {
    return new MyCouponFragmentViewModel(savedStateHandle, repository, service);
  }
}
