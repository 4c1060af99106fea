package api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.home.CurrentWeightData;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The member's last recorded weight, for the home card.
 */
public interface PaymentApi {

    @GET
    Deferred<CurrentWeightData> getCurrentWeight(@Url String endpoint);
}
