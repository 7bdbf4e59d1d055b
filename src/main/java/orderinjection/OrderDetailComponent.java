/*
 * Hilt entry point installed in the activity component for the field injection of
 * OrderDetailActivity.
 */
package orderinjection;

import com.brivinix.app.cart.business.order.ui.activity.OrderDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OrderDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderDetailComponent {
    /**
     * Sets each injected field of the given OrderDetailActivity from the activity component's
     * bindings.
     */
    void injectOrderDetailActivity(OrderDetailActivity activity);
}
