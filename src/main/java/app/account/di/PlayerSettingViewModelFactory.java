/*
 * Creates PlayerSettingViewModel instances, which take no constructor arguments. The factory
 * therefore holds no providers and is shared as a single instance through its holder.
 */
package app.account.di;

import com.brivinix.app.account.vm.PlayerSettingViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerSettingViewModelFactory implements Factory<PlayerSettingViewModel> {
  @Override
  public PlayerSettingViewModel get() {
    // Still builds a new view model on each call, even though the factory itself is shared.
    return newInstance();
  }

  public static PlayerSettingViewModelFactory create() {
    return PlayerSettingViewModelFactoryHolder.instance();
  }

  public static PlayerSettingViewModel newInstance() {
    return new PlayerSettingViewModel();
  }

  public static final class PlayerSettingViewModelFactoryHolder {
    public static final PlayerSettingViewModelFactory INSTANCE = new PlayerSettingViewModelFactory();

    public static PlayerSettingViewModelFactory instance() {
      return INSTANCE;
    }
  }
}
