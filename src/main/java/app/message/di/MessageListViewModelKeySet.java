/*
 * Supplies the string key that registers MessageListViewModel in the Hilt view model key set,
 * taking it from the module's provideKey and sharing one stateless factory through InstanceHolder.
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
public final class MessageListViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return providesKeySet();
  }

  public static MessageListViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String providesKeySet() {
    // checkNotNullFromProvides throws on a null key; provideKey returns a constant literal, so the
    // check never fires.
    return Preconditions.checkNotNullFromProvides(MessageListViewModelModule.MessageListViewModelKey.provideKey());
  }

  public static final class InstanceHolder {
    public static final MessageListViewModelKeySet INSTANCE = new MessageListViewModelKeySet();

    public static MessageListViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
