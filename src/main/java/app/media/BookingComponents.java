package app.media;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Written for ProfileWeightViewModel (no file held it; the first commit's class of that name merges
 * composables of other screens too): the Google sign-in and argument checks of its Google Fit reads.
 */
public final class BookingComponents {
    private BookingComponents() {
    }

    /** The Google account signed in on this phone, or null. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    /** Whether [account] is signed in and has granted every one of [permissions]. */
    public static boolean hasPermissions(GoogleSignInAccount account, String[] permissions) {
        if (account == null) {
            return false;
        }
        Scope[] scopes = new Scope[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            scopes[i] = new Scope(permissions[i]);
        }
        return GoogleSignIn.hasPermissions(account, scopes);
    }

    public static void checkState(boolean expression, String message, Object... args) {
        Preconditions.checkState(expression, message, args);
    }

    public static void checkArgument(boolean expression, Object message) {
        Preconditions.checkArgument(expression, message);
    }

    public static void checkNotNull(Object reference, Object message) {
        Preconditions.checkNotNull(reference, message);
    }
}
