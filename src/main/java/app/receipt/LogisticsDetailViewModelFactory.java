package app.receipt;

import com.brivinix.app.cart.business.order.vm.LogisticsDetailViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import usecase.LogisticsDetailUseCase;

/**
 * Builds a new LogisticsDetailViewModel on each get, and reads the use case from the provider
 * every time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata

public final class LogisticsDetailViewModelFactory implements Factory<LogisticsDetailViewModel> {
    public final vg0.c_2<LogisticsDetailUseCase> provider;

    public LogisticsDetailViewModelFactory(vg0.c_2<LogisticsDetailUseCase> provider) {
        this.provider = provider;
    }

    @Override
    public LogisticsDetailViewModel get() {
        return newInstance(provider.get());
    }

    public static LogisticsDetailViewModelFactory create(vg0.c_2<LogisticsDetailUseCase> provider) {
        return new LogisticsDetailViewModelFactory(provider);
    }

    /**
     * Static path for callers that already hold a use case and need no provider.
     */
    public static LogisticsDetailViewModel newInstance(LogisticsDetailUseCase useCase) {
        return new LogisticsDetailViewModel(useCase);
    }
}
