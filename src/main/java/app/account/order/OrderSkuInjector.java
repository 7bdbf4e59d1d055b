/*
 * Hilt entry point in the fragment component through which an OrderListFragment receives its
 * injected fields by calling inject.
 */
package app.account.order;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = OrderListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface OrderSkuInjector {
    void inject(OrderListFragment orderListFragment);
}
