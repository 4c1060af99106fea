/*
 * Declares the diet service's Retrofit calls. Each takes its whole endpoint through @Url, so
 * callers build every path, and each returns a Deferred that the caller awaits for the answer or
 * the failure.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.diet.ChangeIntake;
import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.common.entities.api.diet.MenuDietDay;
import com.zalnerix.common.entities.api.diet.ResponseGenerateDiet;
import com.zalnerix.common.entities.api.diet.GenerateDiet;
import com.zalnerix.common.entities.api.diet.ValidateIntake;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * The diet service, under DIET_DOMAIN: the day's menu, intake changes and validation, and diet
 * generation.
 */
public interface DietApi {

    /**
     * The answer comes back as a raw ResponseBody, left unparsed for the caller to read or close.
     */
    @POST
    Deferred<ResponseBody> requestRecommendedDiet(@Url String endpoint);

    @GET
    Deferred<MenuDietDay> getMenuDietDay(@Url String endpoint);

    @PUT
    Deferred<ResponseBody> validateIntake(@Url String endpoint, @Body ValidateIntake params);

    @PUT
    Deferred<Intake> changeIntake(@Url String endpoint, @Body ChangeIntake params);

    @POST
    Deferred<ResponseGenerateDiet> generateDiet(@Url String endpoint, @Body GenerateDiet params);
}
