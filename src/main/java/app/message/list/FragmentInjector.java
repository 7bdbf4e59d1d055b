/*
 * Hilt entry point in the fragment component; `HiltViewBindingFragment` casts its generated
 * component to it and calls `injectMessageFragment` to fill the fragment's injected fields.
 */
package app.message.list;

import dagger.hilt.InstallIn;
import message.MessageFragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MessageFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    void injectMessageFragment(MessageFragment fragment);
}
