/*
 * Hilt entry point in the activity component, through which the chat activity's injected fields
 * are filled.
 */
package app.message.list;

import com.brivinix.app.message.ui.IMChatActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = IMChatActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IMChatActivityInjector {
    void injectIMChatActivity(IMChatActivity activity);
}
