/*
 * Registers TopicFragmentViewModel for Hilt's ViewModel lookup in two parts, both keyed by the
 * class's fully qualified name.
 */
package topic;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.home.ui.topicnew.TopicFragmentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = TopicFragmentViewModel.class
)
public final class TopicFragmentViewModel_HiltModules {

  /**
   * Adds the name to the key set in the activity-retained component, which marks the class as a
   * Hilt ViewModel.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brivinix.app.home.ui.topicnew.TopicFragmentViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.home.ui.topicnew.TopicFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TopicFragmentViewModel vm);
  }
}
