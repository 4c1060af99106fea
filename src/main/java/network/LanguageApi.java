/*
 * Declares two Retrofit calls for language settings, a GET that yields the settings list and a PUT
 * that sends a ChangeLanguage body, each returned as a Deferred for the caller to await.
 */
package network;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.ChangeLanguage;
import com.zalnerix.common.entities.api.LanguageDataSettings;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface LanguageApi {

    @GET
    Deferred<ArrayList<LanguageDataSettings>> getLanguageSettings(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * Response<Unit> discards the body, so the caller must read the HTTP status to learn whether
     * the change took effect.
     */
    @PUT
    Deferred<Response<Unit>> changeLanguage(@Url String url, @HeaderMap Map<String, String> headers, @Body ChangeLanguage changeLanguageSettings);
}
