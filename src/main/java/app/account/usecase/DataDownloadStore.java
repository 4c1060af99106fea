/*
 * Bundles an Android Context, a PingApi and LoginPrefs in final fields; the constructor checks the
 * three arguments for null in parameter order, throwing on the first null before any field is
 * assigned.
 */
package app.account.usecase;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import app.api.PingApi;
import app.prefs2.LoginPrefs;

public final class DataDownloadStore {
    public final Context context;
    public final PingApi dataDownloadSettingsApi;
    public final LoginPrefs loginPreferences;

    public DataDownloadStore(Context context, PingApi dataDownloadSettingsApi, LoginPrefs loginPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataDownloadSettingsApi, "dataDownloadSettingsApi");
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        this.context = context;
        this.dataDownloadSettingsApi = dataDownloadSettingsApi;
        this.loginPreferences = loginPreferences;
    }
}
