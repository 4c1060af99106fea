package app.api;

import Ah.J_2;

import bh.A_2;

import com.zalnerix.common.entities.api.ParamsBiometryLOPD;
import com.zalnerix.common.entities.api.ParamsLopd;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface LopdApi {

    @PUT
    J_2<Response<A_2>> updateLopd(
        @Url String endpoint,
        @Body ParamsLopd params
    );


    @PUT
    J_2<Response<A_2>> updateBiometryLopd(
        @Url String endpoint,
        @Body ParamsBiometryLOPD params
    );

}
