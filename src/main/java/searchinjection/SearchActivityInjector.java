package searchinjection;

import com.brivinix.app.common.business.search.ui.activity.SearchActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component; injectSearchActivity fills the injected fields of
 * SearchActivity (Hilt_SearchActivity calls it once a context is available).
 */
@OriginatingElement(
    topLevelClass = SearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchActivityInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
