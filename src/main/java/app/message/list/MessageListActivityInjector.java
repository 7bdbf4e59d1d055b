/*
 * Hilt entry point in the activity component used to inject the message list activity's fields.
 */
package app.message.list;

import com.brivinix.app.message.ui.MessageListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MessageListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageListActivityInjector {
    void injectMessageListActivity(MessageListActivity activity);
}
