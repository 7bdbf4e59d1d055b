/*
 * Supplies the string key that registers IMChatViewModel in the Hilt view model key set, taking it
 * from the module's provideKey and sharing one stateless factory through InstanceHolder.
 */
package app.message.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IMChatViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return providesKeySet();
  }

  public static IMChatViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String providesKeySet() {
    // checkNotNullFromProvides throws on a null key; provideKey returns a constant literal, so the
    // check never fires.
    return Preconditions.checkNotNullFromProvides(IMChatViewModelModule.IMChatViewModelKey.provideKey());
  }

  public static final class InstanceHolder {
    public static final IMChatViewModelKeySet INSTANCE = new IMChatViewModelKeySet();

    public static IMChatViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
