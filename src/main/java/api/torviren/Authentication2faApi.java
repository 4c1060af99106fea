/*
 * Declares a Retrofit service for two-factor login, taking each full URL at runtime and returning
 * coroutine Deferred values that callers await. Only login2fa keeps the raw Response, so its
 * callers can read the status and headers.
 */
package api.torviren;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.authentication2fa.AuthCodeRequest;
import com.zalnerix.common.entities.api.authentication2fa.GenerateTOTPResponse;
import com.zalnerix.common.entities.api.authentication2fa.Login2FARequest;
import com.zalnerix.common.entities.api.login.LoginAccounts;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface Authentication2faApi {
    @POST
    Deferred<Response<LoginAccounts>> login2fa(@Url String url, @Body Login2FARequest login2FARequest);
    @GET
    Deferred<GenerateTOTPResponse> generateTotp(@Url String url);
    /**
     * With a Unit body, only a Deferred that completes without an exception signals success.
     */
    @POST
    Deferred<Unit> verifyAuthCode(@Url String url, @Body AuthCodeRequest authCodeRequest);
}
