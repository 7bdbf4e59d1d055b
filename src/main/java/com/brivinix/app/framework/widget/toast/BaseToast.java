package com.brivinix.app.framework.widget.toast;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast whose text goes into the message TextView of its custom view (id tv_content, else the
 * first TextView in it). The text is kept here, so subclasses can show it later.
 */
class BaseToast extends Toast {

    private TextView mMessageView;
    private CharSequence mText;

    BaseToast(Application app) {
        super(app);
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        mMessageView = findMessageView(view);
    }

    @Override
    public void setText(CharSequence text) {
        mText = text;
    }

    @Override
    public void setText(int id) {
        setText(getView().getContext().getText(id));
    }

    public CharSequence getText() {
        return mText;
    }

    public TextView getMessageView() {
        return mMessageView;
    }

    /** Shows the toast at once, through the platform. */
    void showNow() {
        super.show();
    }

    void cancelNow() {
        super.cancel();
    }

    private static TextView findMessageView(View view) {
        View byId = view.findViewById(com.brivinix.app.framework.R.id.tv_content);
        if (byId instanceof TextView) {
            return (TextView) byId;
        }
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findMessageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
