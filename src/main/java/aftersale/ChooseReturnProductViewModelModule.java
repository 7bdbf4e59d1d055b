/*
 * Hooks ChooseReturnProductViewModel into Hilt's view-model lookup. ChooseReturnBindingModule
 * lives in ViewModelComponent and maps the class-name key to the view model.
 * ChooseReturnProductKeyProvider lives in ActivityRetainedComponent and contributes that same name
 * to the key set. The halves are linked only by the string, so renaming or moving the view model
 * means changing both strings together.
 */
package aftersale;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.cart.business.aftersale.vm.ChooseReturnProductViewModel;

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

@OriginatingElement(topLevelClass = ChooseReturnProductViewModel.class)
public final class ChooseReturnProductViewModelModule {

    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class ChooseReturnBindingModule {
        // The abstract @Binds method runs no code; it only widens the injected view model to
        // ViewModel for the multibound map.
        @HiltViewModelMap
        @Binds
        @IntoMap
        @StringKey("com.brivinix.app.cart.business.aftersale.vm.ChooseReturnProductViewModel")
        public abstract ViewModel bindChooseReturnProductViewModel(ChooseReturnProductViewModel chooseReturnProductViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class ChooseReturnProductKeyProvider {
        @HiltViewModelMap.KeySet
        @IntoSet
        @Provides
        public static String provideChooseReturnProductKey() {
            // Must match the @StringKey in ChooseReturnBindingModule exactly.
            return "com.brivinix.app.cart.business.aftersale.vm.ChooseReturnProductViewModel";
        }
    }
}
