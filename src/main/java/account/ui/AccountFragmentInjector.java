/*
 * Hilt entry point in the fragment component; calling inject with an AccountFragment fills that
 * fragment's injected members.
 */
package account.ui;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = AccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountFragmentInjector {
  void inject(AccountFragment accountFragment);
}
