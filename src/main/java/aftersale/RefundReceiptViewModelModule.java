/*
 * Lets Hilt hand out RefundReceiptViewModel. RefundReceiptBindingModule, in ViewModelComponent,
 * enters the view model into the HiltViewModelMap under its fully qualified class name.
 * RefundReceiptKeyProvider, in ActivityRetainedComponent, lists that name in the key set. The two
 * halves are linked only by the string, so both must name the same class.
 */
package aftersale;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.cart.business.aftersale.vm.RefundReceiptViewModel;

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

@OriginatingElement(topLevelClass = RefundReceiptViewModel.class)
public final class RefundReceiptViewModelModule {

    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class RefundReceiptBindingModule {
        // An abstract @Binds method: no body runs, and the supplied view model is returned as
        // ViewModel under the string key.
        @HiltViewModelMap
        @Binds
        @StringKey("com.brivinix.app.cart.business.aftersale.vm.RefundReceiptViewModel")
        @IntoMap
        public abstract ViewModel bindRefundReceiptViewModel(RefundReceiptViewModel refundReceiptViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class RefundReceiptKeyProvider {
        @HiltViewModelMap.KeySet
        @IntoSet
        @Provides
        public static String provideRefundReceiptKey() {
            // Same text as the @StringKey in RefundReceiptBindingModule; changing one without the
            // other splits the registration.
            return "com.brivinix.app.cart.business.aftersale.vm.RefundReceiptViewModel";
        }
    }
}
