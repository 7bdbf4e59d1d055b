package searchinjection;

import com.brivinix.app.common.business.search.ui.activity.SearchResultActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component; injectSearchResultActivity fills the injected fields of
 * SearchResultActivity (Hilt_SearchResultActivity calls it once a context is available).
 */
@OriginatingElement(
    topLevelClass = SearchResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchResultActivityInjector {
  void injectSearchResultActivity(SearchResultActivity searchResultActivity);
}
