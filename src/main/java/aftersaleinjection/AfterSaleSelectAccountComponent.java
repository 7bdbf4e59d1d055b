/*
 * Hilt entry point in the activity component whose single method injects
 * AfterSaleSelectAccountActivity. OriginatingElement ties this generated type to that activity for
 * Hilt's processing.
 */
package aftersaleinjection;

import com.brivinix.app.cart.business.aftersale.ui.activity.AfterSaleSelectAccountActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AfterSaleSelectAccountActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AfterSaleSelectAccountComponent {
    void injectAfterSaleSelectAccountActivity(AfterSaleSelectAccountActivity activity);
}
