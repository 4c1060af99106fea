package app.api;

import Ah.J_2;

import bh.A_2;

import com.zalnerix.common.entities.api.Password;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Headers are supplied per call together with the password body.
 */
public interface PasswordApi {

    @POST
    J_2<Response<A_2>> updatePassword(
        @Url String endpoint,
        @HeaderMap Map<String, String> headers,
        @Body Password password
    );
}
