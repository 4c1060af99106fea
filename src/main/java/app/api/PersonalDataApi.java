/*
 * Declares a Retrofit GET that reads the user's PersonalData from an endpoint the caller passes.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.PersonalData;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface PersonalDataApi {

    @GET
    Deferred<PersonalData> getPersonalData(
        @Url String endpoint
    );
}
