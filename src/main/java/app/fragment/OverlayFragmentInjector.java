/*
 * Declares the single method that OverlayFragmentBase.injectOnce calls after casting its fragment
 * component to this type. It is installed in FragmentComponent, which is why that cast is expected
 * to succeed.
 */
package app.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt entry point that injects OverlayFragment.
@OriginatingElement(
    topLevelClass = OverlayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OverlayFragmentInjector {
    void injectOverlayFragment(OverlayFragment overlayFragment);
}
