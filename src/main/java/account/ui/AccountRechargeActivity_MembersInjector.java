/*
 * Dagger members injector that sets the payManager field of AccountRechargeActivity. It keeps a
 * PayManager provider and asks it for an instance on each injectMembers call, so the provider's
 * scoping decides whether activities share one PayManager. The static injectPayManager does the
 * assignment by itself and can be called with an instance already in hand.
 */
package account.ui;

import com.brivinix.app.account.ui.AccountRechargeActivity;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import app.pay.PayManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountRechargeActivity_MembersInjector implements MembersInjector<AccountRechargeActivity> {
  public final Provider<PayManager> payManagerProvider;

  public AccountRechargeActivity_MembersInjector(Provider<PayManager> payManagerProvider) {
    this.payManagerProvider = payManagerProvider;
  }

  public static MembersInjector<AccountRechargeActivity> create(
      Provider<PayManager> payManagerProvider) {
    return new AccountRechargeActivity_MembersInjector(payManagerProvider);
  }

  @Override
  public void injectMembers(AccountRechargeActivity instance) {
    injectPayManager(instance, payManagerProvider.get());
  }

  @InjectedFieldSignature("com.brivinix.app.account.ui.AccountRechargeActivity.payManager")
  public static void injectPayManager(AccountRechargeActivity instance, PayManager payManager) {
    instance.payManager = payManager;
  }
}
