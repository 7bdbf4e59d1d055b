/*
 * Wraps Google Sign-In for the app. The sign-in options are built once, lazily, by
 * SignInOptionsInitializer and shared by every client that getSignInClient creates for an
 * activity. getSignedAccount reads the last signed-in account through the application context, and
 * signOut signs out through a client bound to the given activity.
 */
package app.signin;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import appcontext.AppContextHolder;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import logging.Logger;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SignInHelper {
    @NotNull
    public static final Lazy signInOptionsLazy = LazyKt.lazy(SignInOptionsInitializer.INSTANCE);

    @NotNull
    public static final GoogleSignInClient getSignInClient(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A new client is created on each call; only the options are shared.
        GoogleSignInClient client = GoogleSignIn.getClient(activity, getSignInOptions());
        Intrinsics.checkNotNullExpressionValue(client, "getClient(...)");
        return client;
    }

    public static final GoogleSignInOptions getSignInOptions() {
        return (GoogleSignInOptions) signInOptionsLazy.getValue();
    }

    @Nullable
    public static final GoogleSignInAccount getSignedAccount() {
        // Uses the application context, so no activity is needed; returns null when no account is
        // signed in, and logs the email only when one is present.
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(AppContextHolder.INSTANCE.getContext());
        if (lastSignedInAccount != null) {
            Logger.INSTANCE.log("has signed account = " + lastSignedInAccount.getEmail());
        }
        return lastSignedInAccount;
    }

    public static final void signOut(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Registering the listener with the activity scopes it to that activity; the completion
        // handler only null-checks the task, so the sign-out result is not acted on.
        getSignInClient(activity).signOut().addOnCompleteListener(activity, task -> onSignOutComplete(task));
    }

    public static final void onSignOutComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
    }
}
