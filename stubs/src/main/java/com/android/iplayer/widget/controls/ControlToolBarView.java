// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.widget.controls;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.iplayer.base.BaseControlWidget;

/** The top bar: back, the title, and the share / menu / window buttons; it shows and hides with the controls. */
public class ControlToolBarView extends BaseControlWidget {
    private final LinearLayout bar;
    private final TextView title;
    private final TextView share;
    private final TextView menu;
    private final TextView window;

    public ControlToolBarView(Context context) {
        super(context);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        int pad = (int) dp(10);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = label(context, "<");
        back.setOnClickListener(v -> {
            if (getContext() instanceof Activity) ((Activity) getContext()).onBackPressed();
        });
        title = label(context, "");
        title.setSingleLine(true);
        share = label(context, "Share");
        menu = label(context, "More");
        window = label(context, "Window");
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(share);
        bar.addView(menu);
        bar.addView(window);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    private TextView label(Context context, String text) {
        TextView v = new TextView(context);
        v.setText(text);
        v.setTextColor(0xFFFFFFFF);
        v.setPadding((int) dp(6), 0, (int) dp(6), 0);
        return v;
    }

    /** Which of the share, menu and window buttons show. */
    public void showMenus(boolean showShare, boolean showMenu, boolean showWindow) {
        share.setVisibility(showShare ? View.VISIBLE : View.GONE);
        menu.setVisibility(showMenu ? View.VISIBLE : View.GONE);
        window.setVisibility(showWindow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void onVisibility(boolean show) {
        bar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
