package localwarehouse;

import com.brivinix.app.discovery.business.localwarehouse.ui.activity.LocalWarehouseCategoryActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component; injectLocalWarehouseCategoryActivity fills the
 * injected fields of LocalWarehouseCategoryActivity.
 */
@OriginatingElement(
    topLevelClass = LocalWarehouseCategoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LocalWarehouseCategoryActivity_GeneratedInjector {
  void injectLocalWarehouseCategoryActivity(LocalWarehouseCategoryActivity activity);
}
