/*
 * Creates an integer storage property for "key_player_setting", so the setting is kept as a
 * number; CacheKey returns it from getPlayerSetting lazily.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class PlayerSettingProvider extends Lambda<Storage.Property<Integer>> implements Function0<Storage.Property<Integer>> {
    public static final PlayerSettingProvider INSTANCE = new PlayerSettingProvider();
    
    public PlayerSettingProvider() {
        // Arity 0 for the no-argument invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<Integer> invoke() {
        return StorageProperties.intProperty("key_player_setting");
    }
}
