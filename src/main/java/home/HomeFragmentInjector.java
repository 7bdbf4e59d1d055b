/*
 * Hilt entry point installed in the fragment component; its one method fills the injected fields
 * of HomeFragment.
 */
package home;

import app.home.ui.HomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HomeFragmentInjector {
  void injectHomeFragment(HomeFragment arg0);
}
