/*
 * Fills the payManager field of a CheckoutCounterDialog. On each call, injectMembers fetches a
 * PayManager from the provider and passes it to the static injectPayManager, which writes the
 * field directly. Because the dialog lives in another package, that field must be visible to this
 * class.
 */
package app.pay.dialog;

import com.brivinix.app.common.business.pay.ui.CheckoutCounterDialog;

import app.pay.PayManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CheckoutCounterDialogMembersInjector implements MembersInjector<CheckoutCounterDialog> {
    public final Provider<PayManager> payManagerProvider;

    public CheckoutCounterDialogMembersInjector(Provider<PayManager> payManagerProvider) {
        this.payManagerProvider = payManagerProvider;
    }

    public static MembersInjector<CheckoutCounterDialog> create(Provider<PayManager> payManagerProvider) {
        return new CheckoutCounterDialogMembersInjector(payManagerProvider);
    }

    @Override
    public void injectMembers(CheckoutCounterDialog instance) {
        // Each injection calls get() again, so whether dialogs share one PayManager depends on the
        // provider's scope.
        injectPayManager(instance, this.payManagerProvider.get());
    }

    @InjectedFieldSignature("com.brivinix.app.common.business.pay.ui.CheckoutCounterDialog.payManager")
    public static void injectPayManager(CheckoutCounterDialog instance, PayManager payManager) {
        instance.payManager = payManager;
    }
}
