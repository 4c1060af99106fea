/*
 * OkHttp interceptor that adds headers to every outgoing request before passing it down the chain:
 * JSON content type, an android user agent, the stored access token and the selected center id.
 * Both stored values are read from the preference objects on each call, so a changed token or
 * center applies from the next request on.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import app.prefs2.LoginPrefs;
import app.prefs2.SelectedCenterPrefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public final LoginPrefs loginPreferences;
    public final SelectedCenterPrefs centerPreferences;

    public AuthHeaderInterceptor(LoginPrefs loginPreferences, SelectedCenterPrefs centerPreferences) {
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(centerPreferences, "centerPreferences");
        this.loginPreferences = loginPreferences;
        this.centerPreferences = centerPreferences;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();

        // Agrega los headers necesarios a la solicitud
        Request newRequest = request.newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("User-Agent", "android")
                .addHeader("X-accesstoken", loginPreferences.getAccessToken())
                .addHeader("X-idcenter", centerPreferences.getCenterId())
                .build();

        // addHeader appends rather than replaces, so a header of the same name already on the
        // request stays next to the new one.
        return chain.proceed(newRequest);
    }
}
