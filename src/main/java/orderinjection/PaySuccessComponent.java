/*
 * Hilt entry point in the activity component through which PaySuccessActivity receives its
 * injected fields.
 */
package orderinjection;

import com.brivinix.app.cart.business.order.ui.activity.PaySuccessActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaySuccessActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaySuccessComponent {
    /**
     * Sets the injected fields of the given activity from the activity component.
     */
    void injectPaySuccessActivity(PaySuccessActivity activity);
}
