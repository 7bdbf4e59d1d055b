// Part of the stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.widget;

/**
 * Resources of iPlayer's widget module, which no registry here serves (part of the iPlayer stand-in in stubs/):
 * the shadow under the player's controls.
 */
public final class R {

    public static final class mipmap {
        private mipmap() {}

        public static int ic_player_shadow_bottom = 0x7f100047;
    }
}
