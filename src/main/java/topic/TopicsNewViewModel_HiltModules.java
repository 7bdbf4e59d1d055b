/*
 * Registers TopicsNewViewModel for Hilt's ViewModel lookup through two modules that share the
 * class's fully qualified name as key.
 */
package topic;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.home.ui.topicnew.TopicsNewViewModel;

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
    topLevelClass = TopicsNewViewModel.class
)
public final class TopicsNewViewModel_HiltModules {

  /**
   * Puts the name into the key set held by the activity-retained component, marking the class as a
   * Hilt ViewModel.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brivinix.app.home.ui.topicnew.TopicsNewViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.home.ui.topicnew.TopicsNewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TopicsNewViewModel vm);
  }
}
