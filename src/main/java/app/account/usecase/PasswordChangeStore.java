/*
 * Groups an Android Context, a PasswordApi, LoginPrefs and SelectedCenterPrefs in final fields.
 * The constructor checks each argument for null in parameter order, so the first null found is the
 * one reported, and no field is assigned until all four checks pass.
 */
package app.account.usecase;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import app.api.PasswordApi;
import app.prefs2.LoginPrefs;
import app.prefs2.SelectedCenterPrefs;

public final class PasswordChangeStore {
    public final PasswordApi changePasswordApi;
    public final SelectedCenterPrefs centerPreferences;
    public final Context context;
    public final LoginPrefs loginPreferences;

    public PasswordChangeStore(Context context, PasswordApi changePasswordApi, LoginPrefs loginPreferences, SelectedCenterPrefs centerPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(changePasswordApi, "changePasswordApi");
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(centerPreferences, "centerPreferences");
        this.context = context;
        this.changePasswordApi = changePasswordApi;
        this.loginPreferences = loginPreferences;
        this.centerPreferences = centerPreferences;
    }
}
