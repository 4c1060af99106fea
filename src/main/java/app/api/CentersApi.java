/*
 * Declares a Retrofit GET that returns the centers list as CentersDataList. The caller supplies
 * the full endpoint and a map whose entries are each sent as request headers.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.CentersDataList;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

public interface CentersApi {

    @GET
    Deferred<CentersDataList> getCenters(
        @Url String endpoint,
        @HeaderMap Map<String, String> headers
    );
}
