/*
 * Hilt entry point installed in the activity component. Calling injectLocalWarehouseActivity fills
 * the injected fields of a LocalWarehouseActivity, and OriginatingElement ties the interface to
 * that class.
 */
package localwarehouse;

import com.brivinix.app.home.ui.localwarehouse.LocalWarehouseActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocalWarehouseActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LocalWarehouseActivityInjector {
  void injectLocalWarehouseActivity(LocalWarehouseActivity arg0);
}
