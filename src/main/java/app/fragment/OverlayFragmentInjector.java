package app.fragment;

import fe0.e_2;

// Hilt entry point that injects OverlayFragment.
@de0.a_2(
    topLevelClass = OverlayFragment.class
)
@e_2
@od0.e_2(qd0.c_2.class)
public interface OverlayFragmentInjector {
    /**
     * Called from OverlayFragmentBase.injectOnce with this fragment cast to OverlayFragment.
     */
    void injectOverlayFragment(OverlayFragment overlayFragment);
}
