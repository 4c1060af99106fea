/*
 * Opens a private SharedPreferences file and reads one string from it through getIdAds.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdsPrefs {
    public final SharedPreferences prefs;
    public final String idAdsKey;

    public AdsPrefs(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.prefs = appContext.getSharedPreferences("AdsPreferences", Context.MODE_PRIVATE);
        this.idAdsKey = "AdsPreferences_IdAdsString";
    }

    public final String getIdAds() {
        String string = prefs.getString(idAdsKey, "");
        // An unset key already returns the empty default; this check only covers getString's
        // nullable return type.
        return string != null ? string : "";
    }
}
