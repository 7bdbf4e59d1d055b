/*
 * Hilt entry point in the activity component that injects the fields of ReceiptActivity.
 */
package orderinjection;

import com.brivinix.app.cart.business.order.ui.activity.ReceiptActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReceiptActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReceiptComponent {
    /**
     * Fills the given activity's injected fields from the activity component.
     */
    void injectReceiptActivity(ReceiptActivity activity);
}
