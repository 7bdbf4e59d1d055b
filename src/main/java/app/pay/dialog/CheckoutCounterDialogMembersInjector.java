package app.pay.dialog;

import com.brivinix.app.common.business.pay.ui.CheckoutCounterDialog;

import app.pay.PayManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.t_2;

import vg0.c_2;

@e_2
@t_2
public final class CheckoutCounterDialogMembersInjector implements MembersInjector<CheckoutCounterDialog> {
    public final c_2<PayManager> payManagerProvider;

    public CheckoutCounterDialogMembersInjector(c_2<PayManager> payManagerProvider) {
        this.payManagerProvider = payManagerProvider;
    }

    public static MembersInjector<CheckoutCounterDialog> create(c_2<PayManager> payManagerProvider) {
        return new CheckoutCounterDialogMembersInjector(payManagerProvider);
    }

    @Override
    public void injectMembers(CheckoutCounterDialog instance) {
        // A PayManager is requested from the provider on every injection, not once per injector.
        injectPayManager(instance, this.payManagerProvider.get());
    }

    /**
     * The signature string must name the exact field that this method assigns.
     */
    @InjectedFieldSignature("com.brivinix.app.common.business.pay.ui.CheckoutCounterDialog.payManager")
    public static void injectPayManager(CheckoutCounterDialog instance, PayManager payManager) {
        instance.payManager = payManager;
    }
}
