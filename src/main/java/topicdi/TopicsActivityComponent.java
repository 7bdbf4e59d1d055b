/*
 * Hilt entry point in the activity component; its inject method fills the injected fields of
 * TopicsActivity, the originating element.
 */
package topicdi;

import com.brivinix.app.home.ui.topic.TopicsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopicsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface TopicsActivityComponent {
  void inject(TopicsActivity arg0);
}
