/*
 * Hilt entry point, installed in the activity component, that injects MyOrderActivity through its
 * single inject method.
 */
package app.account.order;

import com.brivinix.app.account.ui.order.MyOrderActivity;


@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = MyOrderActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(
        dagger.hilt.android.components.ActivityComponent.class
)
public interface MyOrderActivityInjector {
    void inject(MyOrderActivity activity);
}
