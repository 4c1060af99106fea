package app.api;

import Ah.J_2;

import com.zalnerix.common.entities.api.ContactDetailsCenter;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The endpoint URL must be complete; nothing is appended to it.
 */
public interface ContactApi {

    @GET
    J_2<ContactDetailsCenter> getContactDetails(
        @Url String endpoint
    );
}
