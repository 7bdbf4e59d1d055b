/*
 * Hilt entry point in the activity component, through which LogisticsDetailActivity gets its
 * injected fields.
 */
package orderinjection;

import com.brivinix.app.cart.business.order.ui.activity.LogisticsDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LogisticsDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LogisticsDetailComponent {
    /**
     * Fills the injected fields of the given activity from the activity component's bindings.
     */
    void injectLogisticsDetailActivity(LogisticsDetailActivity activity);
}
