/*
 * Declares a Retrofit GET that reads a center's contact details from whatever endpoint the caller
 * passes.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.ContactDetailsCenter;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ContactApi {

    @GET
    Deferred<ContactDetailsCenter> getContactDetails(
        @Url String endpoint
    );
}
