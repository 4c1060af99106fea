/*
 * Retrofit call that GETs a BasicValue from the full URL passed in, as a Deferred.
 */
package remote.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.BasicValue;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RawUrlApi {
    @GET
    Deferred<BasicValue> fetchBasicValue(@Url String url);
}
