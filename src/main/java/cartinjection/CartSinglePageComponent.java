/*
 * Hilt entry point installed in the activity component; through it the injected fields of
 * CartSinglePageActivity are filled.
 */
package cartinjection;

import com.brivinix.app.cart.business.cart.ui.activity.CartSinglePageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CartSinglePageActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CartSinglePageComponent {
    void injectCartSinglePageActivity(CartSinglePageActivity activity);
}
