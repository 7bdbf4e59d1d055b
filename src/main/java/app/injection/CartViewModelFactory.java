/*
 * Dagger factory that builds a new CartViewModel on each get() call, taking the MallApi from its
 * provider at that moment rather than at construction.
 */
package app.injection;

import com.brivinix.app.common.manager.CartViewModel;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import network.api.MallApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartViewModelFactory implements Factory<CartViewModel> {
  public final Provider<MallApi> mallApiProvider;

  public CartViewModelFactory(Provider<MallApi> mallApiProvider) {
    this.mallApiProvider = mallApiProvider;
  }

  @Override
  public CartViewModel get() {
    // The provider is queried on every call and nothing is cached here, so each call yields a
    // fresh CartViewModel.
    return newInstance(mallApiProvider.get());
  }

  public static CartViewModelFactory create(Provider<MallApi> mallApiProvider) {
    return new CartViewModelFactory(mallApiProvider);
  }

  public static CartViewModel newInstance(MallApi mallApi) {
    return new CartViewModel(mallApi);
  }
}
