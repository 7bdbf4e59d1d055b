/*
 * Builds the GoogleSignInOptions that SignInHelper's lazy field holds: default sign-in settings
 * that also request an ID token for a fixed client ID and the user's email. INSTANCE is the single
 * shared initializer.
 */
package app.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SignInOptionsInitializer extends Lambda<GoogleSignInOptions> implements Function0<GoogleSignInOptions> {
    public static final SignInOptionsInitializer INSTANCE = new SignInOptionsInitializer();

    public SignInOptionsInitializer() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final GoogleSignInOptions invoke() {
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_CLIENT_ID.apps.googleusercontent.com").requestEmail().build();
    }
}
