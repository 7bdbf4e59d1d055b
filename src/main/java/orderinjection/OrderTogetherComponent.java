/*
 * Hilt entry point in the activity component whose single method injects the fields of
 * OrderTogetherActivity.
 */
package orderinjection;

import com.brivinix.app.cart.business.order.ui.activity.OrderTogetherActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OrderTogetherActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderTogetherComponent {
    /**
     * Fills the activity's injected fields from the bindings of the activity component.
     */
    void injectOrderTogetherActivity(OrderTogetherActivity activity);
}
