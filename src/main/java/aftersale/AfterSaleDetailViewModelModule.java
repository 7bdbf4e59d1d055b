/*
 * Registers AfterSaleDetailViewModel with Hilt in two halves. DetailBindingModule, installed in
 * ViewModelComponent, puts the view model into the HiltViewModelMap keyed by its fully qualified
 * class name. DetailKeyProvider, installed in ActivityRetainedComponent, adds the same name to the
 * key set. The two strings must match exactly: the key set marks the class as a Hilt view model,
 * and the map entry under that key is what gets built.
 */
package aftersale;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.cart.business.aftersale.vm.AfterSaleDetailViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = AfterSaleDetailViewModel.class)
public final class AfterSaleDetailViewModelModule {

    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class DetailBindingModule {
        // An abstract @Binds method with no body; the injected view model is exposed as a plain
        // ViewModel under the string key.
        @HiltViewModelMap
        @Binds
        @StringKey("com.brivinix.app.cart.business.aftersale.vm.AfterSaleDetailViewModel")
        @IntoMap
        public abstract ViewModel bindAfterSaleDetailViewModel(AfterSaleDetailViewModel afterSaleDetailViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class DetailKeyProvider {
        @HiltViewModelMap.KeySet
        @IntoSet
        @Provides
        public static String provideDetailKey() {
            // Must equal the @StringKey in DetailBindingModule character for character.
            return "com.brivinix.app.cart.business.aftersale.vm.AfterSaleDetailViewModel";
        }
    }
}
