/*
 * Builds a LogisticsDetailViewModel for Dagger from a LogisticsService provider. create wraps a
 * provider, and newInstance builds the ViewModel from a service it is given.
 */
package app.receipt;

import com.brivinix.app.cart.business.order.vm.LogisticsDetailViewModel;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.brivinix.app.cart.business.order.service.LogisticsService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata

public final class LogisticsDetailViewModelFactory implements Factory<LogisticsDetailViewModel> {
    public final Provider<LogisticsService> provider;

    public LogisticsDetailViewModelFactory(Provider<LogisticsService> provider) {
        this.provider = provider;
    }

    @Override
    public LogisticsDetailViewModel get() {
        // Nothing is cached: each call returns a new ViewModel, and whether the service is reused
        // depends on how the provider is scoped.
        return newInstance(provider.get());
    }

    public static LogisticsDetailViewModelFactory create(Provider<LogisticsService> provider) {
        return new LogisticsDetailViewModelFactory(provider);
    }

    public static LogisticsDetailViewModel newInstance(LogisticsService useCase) {
        return new LogisticsDetailViewModel(useCase);
    }
}
