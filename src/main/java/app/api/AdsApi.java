/*
 * Declares a Retrofit GET that fetches one ad as AdsData; the caller supplies the full endpoint,
 * and idAd is appended as a query parameter.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.ads.AdsData;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AdsApi {

    @GET
    Deferred<AdsData> getAd(
        @Url String endpoint,
        @Query("idAd") String idAd
    );
}
