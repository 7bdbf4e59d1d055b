/*
 * Gives typed access to the account_activity_login layout, whose root is itself the FrameLayout
 * exposed as container. root and container therefore refer to the same object. bind does no id
 * lookups; it only rejects a null view and casts it.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivinix.app.account.R;

import androidx.viewbinding.ViewBinding;

public final class LoginActivityBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final FrameLayout root;

    @androidx.annotation.NonNull
    public final FrameLayout container;

    public LoginActivityBinding(@androidx.annotation.NonNull FrameLayout root, @androidx.annotation.NonNull FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    @androidx.annotation.NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LoginActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LoginActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LoginActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // There is no child lookup here that would fail on a null view, so this explicit check is
        // the only guard. The message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a FrameLayout throws ClassCastException here. The same reference is
        // then stored in both fields.
        FrameLayout container = (FrameLayout) rootView;
        return new LoginActivityBinding((FrameLayout) rootView, container);
    }
}
