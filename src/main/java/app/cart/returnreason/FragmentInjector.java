/*
 * Declares the injection hook that HiltBottomDialogFragment reaches through its component while
 * attaching.
 */
package app.cart.returnreason;

import de0.a_2;
import fe0.e_2;

@a_2(
        topLevelClass = InjectableFragment.class
)
@e_2
@od0.e_2({qd0.c_2.class})
public interface FragmentInjector {
    void inject(InjectableFragment fragment);
}
