/*
 * Declares a Retrofit service for registration: every method takes the full request address
 * through @Url instead of a relative path, and every result is a Deferred that the caller awaits.
 */
package api.register;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.SignUpResponse;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RegisterApi {

	/**
	 * Response<Unit> keeps the status code and headers while discarding the body.
	 */
	@GET
	public abstract Deferred<Response<Unit>> fetchRaw(@Url String url);

	@GET
	public abstract Deferred<CentersToRegister> fetchCenters(@Url String url, @HeaderMap Map<String, String> headers);

	@POST
	public abstract Deferred<Response<Unit>> postRaw(@Url String url);

	@POST
	public abstract Deferred<SignUpResponse> signUp(@Url String url, @Body RegisterData data);
}
