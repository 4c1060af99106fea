package app.api;

import Ah.J_2;

import bh.A_2;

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

/**
 * Each test type has its own getter so Retrofit knows which class to parse the body into; the
 * endpoint alone picks the resource.
 */
public interface HealthTestApi {

    @GET
    J_2<DownloadTestData> getDownloadTestData(
        @Url String endpoint
    );

    @GET
    J_2<PARQ11TestData> getParq11TestData(@Url String endpoint);

    /**
     * Same result type as getDownloadTestData; only the caller's endpoint differs.
     */
    @GET
    J_2<DownloadTestData> getDownloadTestDataSecond(@Url String endpoint);

    @GET
    J_2<RockportTestData> getRockportTestData(@Url String endpoint);

    /**
     * Same result type as getDownloadTestData; only the caller's endpoint differs.
     */
    @GET
    J_2<DownloadTestData> getDownloadTestDataThird(@Url String endpoint);

    @GET
    J_2<V02TestData> getVo2TestData(@Url String endpoint);

    /**
     * Returns Response so a delete with an empty body can still be checked by its status.
     */
    @DELETE
    J_2<Response<A_2>> deleteTestData(@Url String endpoint);

    @GET
    J_2<StrengthTestData> getStrengthTestData(@Url String endpoint);

    @GET
    J_2<WeightHistory> getWeightHistory(@Url String endpoint);

    @GET
    J_2<CooperTestData> getCooperTestData(@Url String endpoint);

    @GET
    J_2<MeasurementsListData> getMeasurementsList(@Url String endpoint);

    @GET
    J_2<FlexibilityTestData> getFlexibilityTestData(@Url String endpoint);

    @GET
    J_2<BloodPressureTestData> getBloodPressureTestData(@Url String endpoint);
}
