/*
 * Wraps the PushMessageApi from its provider into a MessageApi via
 * NetworkModule.provideMainServiceAdapter. The recorded singleton scope matches the module's
 * @Singleton binding.
 */
package network.di;

import app.message.api.PushMessageApi;

import app.message.api2.MessageApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MainServiceAdapterFactory implements Factory<MessageApi> {

    /**
     * Its get is called at each get of this factory, before the adapter is built.
     */
    public final Provider<PushMessageApi> mainServiceProvider;

    public MainServiceAdapterFactory(Provider<PushMessageApi> mainServiceProvider) {
        this.mainServiceProvider = mainServiceProvider;
    }

    public static MainServiceAdapterFactory create(Provider<PushMessageApi> mainServiceProvider) {
        return new MainServiceAdapterFactory(mainServiceProvider);
    }

    public static MessageApi provideMainServiceAdapter(PushMessageApi mainService) {
        // Throws rather than handing out a null adapter.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMainServiceAdapter(mainService));
    }

    @Override
    public MessageApi get() {
        return provideMainServiceAdapter(mainServiceProvider.get());
    }

}
