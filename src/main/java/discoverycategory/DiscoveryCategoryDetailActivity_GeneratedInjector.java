package discoverycategory;

import com.brivinix.app.discovery.business.category.ui.activity.DiscoveryCategoryDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component; injectDiscoveryCategoryDetailActivity fills the
 * injected fields of DiscoveryCategoryDetailActivity.
 */
@OriginatingElement(
    topLevelClass = DiscoveryCategoryDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiscoveryCategoryDetailActivity_GeneratedInjector {
  void injectDiscoveryCategoryDetailActivity(DiscoveryCategoryDetailActivity activity);
}
