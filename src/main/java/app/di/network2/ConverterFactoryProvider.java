/*
 * Supplies the ConverterFactory from NetworkModule.INSTANCE.provideConverterFactory(), which
 * builds a new ConverterFactoryImpl per call. create() hands out a single holder-owned instance.
 * get() keeps nothing, so a single shared converter depends on the Singleton scope being applied
 * where this factory is used.
 */
package app.di.network2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import http.ConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConverterFactoryProvider implements Factory<ConverterFactory> {

    public static final class ConverterFactoryHolder {
        /**
         * Created once, when ConverterFactoryHolder is first initialized.
         */
        public static final ConverterFactoryProvider INSTANCE = new ConverterFactoryProvider();

        public static ConverterFactoryProvider getInstance() {
            return INSTANCE;
        }
    }

    public static ConverterFactoryProvider create() {
        return ConverterFactoryHolder.getInstance();
    }

    public static ConverterFactory proxyProvideConverterFactory() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConverterFactory());
    }

    @Override // javax.inject.Provider
    public ConverterFactory get() {
        return proxyProvideConverterFactory();
    }
}
