package app.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.diet.ChangeIntake;
import com.zalnerix.common.entities.api.diet.GenerateDiet;
import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.common.entities.api.diet.MenuDietDay;
import com.zalnerix.common.entities.api.diet.ResponseGenerateDiet;
import com.zalnerix.common.entities.api.diet.ValidateIntake;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Diet endpoints; the caller builds each URL from the diet domain and the endpoint resource.
 */
public interface DietApi {

    /**
     * Only the status matters; the body of the answer is not read.
     */
    @POST
    Deferred<Response<Unit>> requestRecommendedDiet(@Url String url);

    @PUT
    Deferred<Response<Unit>> validateIntake(@Url String url, @Body ValidateIntake validateIntake);

    /**
     * Answers the intake that replaces the one changed.
     */
    @PUT
    Deferred<Intake> changeIntake(@Url String url, @Body ChangeIntake changeIntake);

    @GET
    Deferred<MenuDietDay> getMenuDietDay(@Url String url);

    @POST
    Deferred<ResponseGenerateDiet> generateDiet(@Url String url, @Body GenerateDiet generateDiet);
}
