/*
 * Hilt entry point in the activity component. Its one method fills the injected fields of
 * AfterSaleDetailActivity when Hilt's generated code for that activity calls it.
 */
package aftersaleinjection;

import com.brivinix.app.cart.business.aftersale.ui.activity.AfterSaleDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AfterSaleDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AfterSaleDetailComponent {
    void injectAfterSaleDetailActivity(AfterSaleDetailActivity activity);
}
