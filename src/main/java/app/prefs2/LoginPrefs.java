/*
 * Keeps the login session in a private SharedPreferences file. The member id, access token,
 * language code and centres JSON each have a getter and a setter, the brand id has only a getter,
 * and idCenterKey has no accessor here. Getters turn a missing value into 0 or an empty string.
 * Setters use apply, which updates the in-memory values at once and writes to disk in the
 * background.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class LoginPrefs {
    public final String idSocioKey;
    public final String accessTokenKey;
    public final String languageKey;
    public final String centersKey;
    public final String idCenterKey;
    public final String brandIdKey;
    public final SharedPreferences prefs;

    public LoginPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        idSocioKey = "idSocio";
        accessTokenKey = "accessToken";
        languageKey = "idioma";
        centersKey = "CENTERS";
        idCenterKey = "idCentro";
        brandIdKey = "idMarca";
        SharedPreferences sharedPreferences = context.getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        // Throws at construction if the lookup returned null, so prefs is never null afterwards.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        prefs = sharedPreferences;
    }

    public final int getIdSocio() {
        // The id is stored as a decimal string. The "0" default makes a missing id read as 0, and
        // a non-numeric stored value makes parseInt throw NumberFormatException.
        String string = prefs.getString(idSocioKey, "0");
        return string != null ? Integer.parseInt(string) : 0;
    }

    /**
     * The signed-in member's id, the same stored value getIdSocio reads.
     */
    public final int getUserId() {
        return getIdSocio();
    }

    /**
     * Brand of the member's centre; empty string when none is stored.
     */
    public final String getBrandId() {
        String string = prefs.getString(brandIdKey, "");
        return string != null ? string : "";
    }

    public final String getAccessToken() {
        String string = prefs.getString(accessTokenKey, "");
        return string != null ? string : "";
    }

    /**
     * The member's language code, as the login keeps it (LoginRepository.saveLoginData); empty when
     * none is stored.
     */
    public final String getLanguageCode() {
        String string = prefs.getString(languageKey, "");
        return string != null ? string : "";
    }

    /**
     * The value is not null-checked here; putString with null removes the key, after which
     * getLanguageCode returns an empty string.
     */
    public final void setLanguageCode(String value) {
        prefs.edit().putString(languageKey, value).apply();
    }

    /**
     * The member's centres as one JSON list; empty when none is stored.
     */
    public final String getCenters() {
        String string = prefs.getString(centersKey, "");
        return string != null ? string : "";
    }

    public final void setCenters(String s) {
        prefs.edit().putString(centersKey, s).apply();
    }

    /**
     * Stores the decimal string that getIdSocio parses back, so 42 is saved as "42".
     */
    public final void setIdSocio(int i) {
        prefs.edit().putString(idSocioKey, String.valueOf(i)).apply();
    }

    public final void setAccessToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        prefs.edit().putString(accessTokenKey, value).apply();
    }
}
