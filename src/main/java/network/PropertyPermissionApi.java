/*
 * Sends a CheckPropertyPermission body with PUT to a caller-supplied URL and returns a Deferred
 * response whose status the caller checks.
 */
package network;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.settings.CheckPropertyPermission;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface PropertyPermissionApi {

    @PUT
    Deferred<Response<Unit>> updatePropertyPermission(@Url String url, @Body CheckPropertyPermission propertyPermissionDataSettings);
}
