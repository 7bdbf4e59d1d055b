package app.account.order;

/**
 * Single entry point that takes an OrderListFragment for injection.
 */
@de0.a_2(topLevelClass = OrderListFragment.class)
@fe0.e_2
@od0.e_2(qd0.c_2.class)
public interface OrderSkuInjector {
    void inject(OrderListFragment orderListFragment);
}
