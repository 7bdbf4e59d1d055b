package app.account.order;

import fe0.e_2;

@de0.a_2(
        topLevelClass = RefundOrderFragment.class
)
@e_2
@od0.e_2(
        qd0.c_2.class
)
public interface OrderFragmentInjector {
    /**
     * Members-injection entry point for RefundOrderFragment.
     */
    void inject(RefundOrderFragment fragment);
}
