/*
 * Declares the single method SheetFragmentBase.injectOnce calls after casting its fragment
 * component to this type. Installation in FragmentComponent is what makes that cast expected to
 * succeed.
 */
package app.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt entry point that injects SheetFragment.
@OriginatingElement(
    topLevelClass = SheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SheetFragmentInjector {
    void injectSheetFragment(SheetFragment sheetFragment);
}
