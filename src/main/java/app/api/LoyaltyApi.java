/*
 * Declares two Retrofit GETs for loyalty features. One returns LoyaltyInfoApp and the other
 * returns ExternalApp, each fetched from an endpoint the caller passes.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.ExternalApp;
import com.zalnerix.common.entities.api.LoyaltyInfoApp;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LoyaltyApi {

    @GET
    Deferred<LoyaltyInfoApp> getLoyaltyInfo(
        @Url String endpoint
    );

    @GET
    Deferred<ExternalApp> getExternalApp(
        @Url String endpoint
    );

}
