package app.api;

import Ah.J_2;

import com.zalnerix.common.entities.api.ads.AdsData;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The ad id is sent as the "idAd" query parameter appended to the given endpoint.
 */
public interface AdsApi {

    @GET
    J_2<AdsData> getAd(
        @Url String endpoint,
        @Query("idAd") String idAd
    );
}
