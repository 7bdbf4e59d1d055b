/*
 * Hilt entry point installed in the activity component. Calling injectLowPriceActivity fills the
 * injected fields of a LowPriceActivity, the class named in OriginatingElement.
 */
package lowprice;

import com.brivinix.app.home.ui.lowprice.LowPriceActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LowPriceActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LowPriceActivityInjector {
  void injectLowPriceActivity(LowPriceActivity arg0);
}
