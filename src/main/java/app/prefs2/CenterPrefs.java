/*
 * Opens a private SharedPreferences file and names one key in it, scrollToContactKey; reading and
 * writing that key is left to the code that holds prefs.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class CenterPrefs {
    public final SharedPreferences prefs;
    public final String scrollToContactKey;

    public CenterPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        prefs = context.getSharedPreferences("CenterLocalPreferences", Context.MODE_PRIVATE);
        scrollToContactKey = "CenterLocalPreferences_ScrollToContact";
    }
}
