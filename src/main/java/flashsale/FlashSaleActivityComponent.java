/*
 * Hilt entry point installed in the activity component; its one method fills the injected fields
 * of FlashSaleActivity, the class named as originating element.
 */
package flashsale;

import com.brivinix.app.home.business.flash.ui.activity.FlashSaleActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlashSaleActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface FlashSaleActivityComponent {
  void injectFlashSaleActivity(FlashSaleActivity arg0);
}
