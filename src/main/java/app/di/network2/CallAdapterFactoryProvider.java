/*
 * Provides the Singleton-scoped CallAdapterFactory by delegating to
 * NetworkModule.INSTANCE.provideCallAdapterFactory(). The factory has no dependencies, so create()
 * returns one shared instance from a nested holder. get() calls the module every time; this class
 * records the Singleton scope only in ScopeMetadata and keeps no instance itself.
 */
package app.di.network2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import http.CallAdapterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CallAdapterFactoryProvider implements Factory<CallAdapterFactory> {

    public static final class CallAdapterFactoryHolder {
        public static final CallAdapterFactoryProvider INSTANCE = new CallAdapterFactoryProvider();

        public static CallAdapterFactoryProvider getInstance() {
            return INSTANCE;
        }
    }

    public static CallAdapterFactoryProvider create() {
        return CallAdapterFactoryHolder.getInstance();
    }

    public static CallAdapterFactory proxyProvideCallAdapterFactory() {
        // Throws NullPointerException if the module returns null, so consumers never receive a
        // null factory.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCallAdapterFactory());
    }

    @Override // javax.inject.Provider
    public CallAdapterFactory get() {
        return proxyProvideCallAdapterFactory();
    }
}
