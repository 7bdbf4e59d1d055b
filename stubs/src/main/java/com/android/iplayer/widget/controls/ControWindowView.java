// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.widget.controls;

import android.content.Context;

import com.android.iplayer.base.BaseControlWidget;

/** The controls of the floating-window mode; this player has no window mode, so the widget stays empty. */
public class ControWindowView extends BaseControlWidget {
    public ControWindowView(Context context) {
        super(context);
    }
}
