package app.fragment;

import fe0.e_2;

// Hilt entry point that injects SheetFragment.
@de0.a_2(
    topLevelClass = SheetFragment.class
)
@e_2
@od0.e_2(qd0.c_2.class)
public interface SheetFragmentInjector {
    /**
     * Called from SheetFragmentBase.injectOnce with this fragment cast to SheetFragment.
     */
    void injectSheetFragment(SheetFragment sheetFragment);
}
