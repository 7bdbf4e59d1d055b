/*
 * Hilt entry point, installed in the fragment component, that injects RefundOrderFragment.
 */
package app.account.order;


@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = RefundOrderFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(
        dagger.hilt.android.components.FragmentComponent.class
)
public interface OrderFragmentInjector {
    void inject(RefundOrderFragment fragment);
}
