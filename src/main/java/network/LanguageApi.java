package network;

import Ah.J_2;

import bh.A_2;

import com.zalnerix.common.entities.api.ChangeLanguage;
import com.zalnerix.common.entities.api.LanguageDataSettings;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface LanguageApi {

    @GET
    J_2<ArrayList<LanguageDataSettings>> getLanguageSettings(@Url String url, @HeaderMap Map<String, String> headers);

    @PUT
    J_2<Response<A_2>> changeLanguage(@Url String url, @HeaderMap Map<String, String> headers, @Body ChangeLanguage changeLanguageSettings);
}
