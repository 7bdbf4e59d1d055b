/*
 * Subclasses turn an Android Context into an instance of PlayerConfig subtype M.
 */
package player;

import android.content.Context;

import media.PlayerConfig;

public abstract class PlayerFactory<M extends PlayerConfig> {

    public abstract M createPlayer(Context context);
}
