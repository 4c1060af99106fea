/*
 * Opens a private SharedPreferences file with a token-list key and an enable key; only the token
 * list has a getter here.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class TokenListPrefs {
    public final SharedPreferences prefs;

    public final String tokenListKey;

    public final String enableKey;

    public TokenListPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        tokenListKey = "TOKEN_LIST_PREFERENCES_KEY";
        enableKey = "TOKEN_LIST_PREFERENCES_KEY_ENABLE_KEY";
        prefs = context.getSharedPreferences("TOKEN_LIST_PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored string as it is, or an empty string when the key is unset.
     */
    public final String getTokenList() {
        String string = prefs.getString(tokenListKey, "");
        return string != null ? string : "";
    }
}
