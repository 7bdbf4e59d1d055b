/*
 * Hilt entry point installed in the activity component, through which Hilt injects dependencies
 * into an AccountRechargeActivity instance passed to inject.
 */
package account.ui;

import com.brivinix.app.account.ui.AccountRechargeActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = AccountRechargeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountRechargeActivityInjector {
  void inject(AccountRechargeActivity accountRechargeActivity);
}
