/*
 * Activity-component entry point through which Hilt's generated code injects the fields of
 * ChooseReturnProductActivity. It has no other members.
 */
package aftersaleinjection;

import com.brivinix.app.cart.business.aftersale.ui.activity.ChooseReturnProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChooseReturnProductActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseReturnProductComponent {
    void injectChooseReturnProductActivity(ChooseReturnProductActivity activity);
}
