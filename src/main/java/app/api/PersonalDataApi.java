package app.api;

import Ah.J_2;

import com.zalnerix.common.entities.api.PersonalData;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The endpoint must be a complete URL.
 */
public interface PersonalDataApi {

    @GET
    J_2<PersonalData> getPersonalData(
        @Url String endpoint
    );
}
