/*
 * Entry point through which the fragment component injects a TopicNewFragment's members;
 * BaseHiltFragment calls inject on it once per fragment.
 */
package topic;

import com.brivinix.app.home.ui.topicnew.TopicNewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopicNewFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TopicFragmentComponent {
  void inject(TopicNewFragment fragment);
}
