/*
 * Registers AfterSaleSelectAccountViewModel with Hilt's view-model support.
 * SelectAccountBindingModule, installed in ViewModelComponent, places the view model in the
 * HiltViewModelMap under its fully qualified class name. SelectAccountKeyProvider, installed in
 * ActivityRetainedComponent, adds the identical name to the key set. The module and method names
 * say SelectAccount while the class is AfterSaleSelectAccountViewModel; only the full-name string
 * keys must stay in step.
 */
package aftersale;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.cart.business.aftersale.vm.AfterSaleSelectAccountViewModel;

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

@OriginatingElement(topLevelClass = AfterSaleSelectAccountViewModel.class)
public final class SelectAccountViewModelModule {

    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class SelectAccountBindingModule {
        // A @Binds method with no body: the injected AfterSaleSelectAccountViewModel is exposed as
        // ViewModel in the multibound map.
        @HiltViewModelMap
        @Binds
        @IntoMap
        @StringKey("com.brivinix.app.cart.business.aftersale.vm.AfterSaleSelectAccountViewModel")
        public abstract ViewModel bindSelectAccountViewModel(AfterSaleSelectAccountViewModel afterSaleSelectAccountViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class SelectAccountKeyProvider {
        @HiltViewModelMap.KeySet
        @IntoSet
        @Provides
        public static String provideSelectAccountKey() {
            // Must equal the @StringKey in SelectAccountBindingModule, including the AfterSale
            // prefix that the surrounding names leave out.
            return "com.brivinix.app.cart.business.aftersale.vm.AfterSaleSelectAccountViewModel";
        }
    }
}
