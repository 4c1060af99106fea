/*
 * Remembers the selected centre in a private SharedPreferences file. Only its id and name have
 * accessors, each returning an empty string when unset; the address and two-factor key names are
 * left to callers using prefs.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class SelectedCenterPrefs {
    public final SharedPreferences prefs;
    public final String centerAddressKey;

    public final String centerIdKey;
    public final String centerNameKey;
    public final String require2faKey;

    public SelectedCenterPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        centerIdKey = "CENTER_ID";
        centerNameKey = "CENTER_NAME";
        centerAddressKey = "CENTER_ADDRESS";
        require2faKey = "REQUIRE_2FA";
        SharedPreferences sharedPreferences = context.getSharedPreferences("SELECTED_CENTER_PREFERENCES", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        prefs = sharedPreferences;
    }

    /**
     * An unset id reads as an empty string, not null.
     */
    public final String getCenterId() {
        String string = prefs.getString(centerIdKey, "");
        return string != null ? string : "";
    }

    public final String getCenterName() {
        String string = prefs.getString(centerNameKey, "");
        return string != null ? string : "";
    }

    /**
     * Throws on a null value before anything is written, so a stored id is never removed through
     * this setter.
     */
    public final void setCenterId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        prefs.edit().putString(centerIdKey, value).apply();
    }

    public final void setCenterName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        prefs.edit().putString(centerNameKey, value).apply();
    }
}
