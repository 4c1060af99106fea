/*
 * Declares Retrofit calls for the health-test screens. Each method takes the full endpoint as its
 * only argument, so the caller builds the URL and chooses which record is read or deleted. Each
 * method returns a Deferred that yields the parsed body type named in its signature. The delete
 * call is the only one that is not a GET, and it wraps its result in Response so the caller can
 * check the status.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.healthtest.BloodPressureTestData;
import com.zalnerix.common.entities.api.healthtest.DownloadTestData;
import com.zalnerix.common.entities.api.healthtest.PARQ11TestData;
import com.zalnerix.common.entities.api.healthtest.WeightHistory;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData;
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsListData;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestData;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HealthTestApi {

    /**
     * This method and the Second and Third variants have identical signatures and the same result
     * type, so only the URL passed in tells them apart.
     */
    @GET
    Deferred<DownloadTestData> getDownloadTestData(
        @Url String endpoint
    );

    @GET
    Deferred<PARQ11TestData> getParq11TestData(@Url String endpoint);

    @GET
    Deferred<DownloadTestData> getDownloadTestDataSecond(@Url String endpoint);

    @GET
    Deferred<RockportTestData> getRockportTestData(@Url String endpoint);

    @GET
    Deferred<DownloadTestData> getDownloadTestDataThird(@Url String endpoint);

    @GET
    Deferred<V02TestData> getVo2TestData(@Url String endpoint);

    /**
     * The body is typed as Unit, so nothing is parsed from it; the outcome is read from the
     * Response status code.
     */
    @DELETE
    Deferred<Response<Unit>> deleteTestData(@Url String endpoint);

    @GET
    Deferred<StrengthTestData> getStrengthTestData(@Url String endpoint);

    @GET
    Deferred<WeightHistory> getWeightHistory(@Url String endpoint);

    @GET
    Deferred<CooperTestData> getCooperTestData(@Url String endpoint);

    @GET
    Deferred<MeasurementsListData> getMeasurementsList(@Url String endpoint);

    @GET
    Deferred<FlexibilityTestData> getFlexibilityTestData(@Url String endpoint);

    @GET
    Deferred<BloodPressureTestData> getBloodPressureTestData(@Url String endpoint);
}
