package app.api;

import Ah.J_2;

import com.zalnerix.common.entities.api.ExternalApp;
import com.zalnerix.common.entities.api.LoyaltyInfoApp;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Both calls take a full endpoint URL and return the parsed body.
 */
public interface LoyaltyApi {

    @GET
    J_2<LoyaltyInfoApp> getLoyaltyInfo(
        @Url String endpoint
    );

    @GET
    J_2<ExternalApp> getExternalApp(
        @Url String endpoint
    );

}
