/*
 * Entry point through which the activity component injects the members of a TopicsNewActivity,
 * such as its floatCartViewManager field.
 */
package topic;

import com.brivinix.app.home.ui.topicnew.TopicsNewActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopicsNewActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface TopicsNewActivityComponent {
  void inject(TopicsNewActivity activity);
}
