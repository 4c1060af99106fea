/*
 * Opens a private SharedPreferences file and names one key, accountsKey, within it; no values are
 * read or written here, and callers use prefs directly.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class AccountsPrefs {
    public final SharedPreferences prefs;
    public final String accountsKey;

    public AccountsPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        prefs = context.getSharedPreferences("AccountsLocalPreferences", Context.MODE_PRIVATE);
        accountsKey = "AccountsLocalPreferences_Accounts";
    }
}
