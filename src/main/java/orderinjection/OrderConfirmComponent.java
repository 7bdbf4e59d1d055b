/*
 * Hilt entry point in the activity component that fills the injected fields of
 * OrderConfirmActivity.
 */
package orderinjection;

import com.brivinix.app.cart.business.order.ui.activity.OrderConfirmActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OrderConfirmActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderConfirmComponent {
    /**
     * Takes the activity instance and sets its injected fields from this component.
     */
    void injectOrderConfirmActivity(OrderConfirmActivity activity);
}
