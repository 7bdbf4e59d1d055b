/*
 * Dagger members injector that sets SearchResultActivity's floatCartViewManager field.
 * injectMembers takes a value from the provider on each call and hands it to the static setter.
 * Other code can also call that setter directly with its own manager.
 */
package searchresult;

import com.brivinix.app.common.business.search.ui.activity.SearchResultActivity;
import com.brivinix.app.common.manager.FloatCartManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Members injector of SearchResultActivity: its one injected field, the floating cart.
 */
@DaggerGenerated
@QualifierMetadata
public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  /**
   * get() is called once per injectMembers call, so whether activities share one manager depends
   * on how FloatCartManager is bound.
   */
  public final Provider<FloatCartManager> floatCartViewManagerProvider;

  public SearchResultActivity_MembersInjector(Provider<FloatCartManager> floatCartViewManagerProvider) {
    this.floatCartViewManagerProvider = floatCartViewManagerProvider;
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    injectFloatCartViewManager(instance, floatCartViewManagerProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The assignment below reaches it from
   * another package, so the field must stay public.
   */
  @InjectedFieldSignature("com.brivinix.app.common.business.search.ui.activity.SearchResultActivity.floatCartViewManager")
  public static void injectFloatCartViewManager(SearchResultActivity instance,
      FloatCartManager floatCartViewManager) {
    instance.floatCartViewManager = floatCartViewManager;
  }
}
