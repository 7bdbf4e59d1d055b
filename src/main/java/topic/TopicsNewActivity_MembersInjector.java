/*
 * Fills the floatCartViewManager field of a TopicsNewActivity from a FloatCartManager provider.
 */
package topic;

import com.brivinix.app.common.manager.FloatCartManager;
import com.brivinix.app.home.ui.topicnew.TopicsNewActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TopicsNewActivity_MembersInjector implements MembersInjector<TopicsNewActivity> {
  public final Provider<FloatCartManager> managerProvider;

  public TopicsNewActivity_MembersInjector(Provider<FloatCartManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<TopicsNewActivity> create(
      Provider<FloatCartManager> managerProvider) {
    return new TopicsNewActivity_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(TopicsNewActivity instance) {
    // The provider is asked on every injection, so each activity gets whatever instance it returns
    // at that moment.
    injectFloatCartViewManager(instance, managerProvider.get());
  }

  /**
   * The field is assigned directly from another package, so it must stay public and non-final; the
   * annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.brivinix.app.home.ui.topicnew.TopicsNewActivity.floatCartViewManager")
  public static void injectFloatCartViewManager(TopicsNewActivity instance,
      FloatCartManager floatCartViewManager) {
    instance.floatCartViewManager = floatCartViewManager;
  }
}
