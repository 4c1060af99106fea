package network;

import Ah.J_2;

import bh.A_2;

import com.zalnerix.common.entities.api.settings.CheckPropertyPermission;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Unlike LanguageApi, this call takes no header map; only the URL and body are sent.
 */
public interface PropertyPermissionApi {

    @PUT
    J_2<Response<A_2>> updatePropertyPermission(@Url String url, @Body CheckPropertyPermission propertyPermissionDataSettings);
}
