/*
 * Hilt entry point, installed in the activity component, through which a CheckoutCounterDialog
 * instance gets its injected members filled.
 */
package app.pay.dialog;

import com.brivinix.app.common.business.pay.ui.CheckoutCounterDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CheckoutCounterDialog.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckoutCounterDialogInjector {
    void injectCheckoutCounterDialog(CheckoutCounterDialog checkoutCounterDialog);
}
