package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.acciona.AccionaValidateCode;
import com.zalnerix.common.entities.api.acciona.AccionaValidateCodeResponse;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Written for app/di/modules2/ViewModelFactories, which builds the corporate sign-up repository
 * (AccionaRepository, here partner.PartnerRepository) on it: the first commit names it and holds
 * no file for it. The corporate sign-up calls: the centre a corporate e-mail belongs to (the
 * status is read as well, 429 meaning too many attempts), and the check of the code sent to it.
 */
public interface AuthApi {

    @POST
    Deferred<Response<CenterRegisterInfo>> checkEmail(@Url String endpoint);

    @POST
    Deferred<AccionaValidateCodeResponse> validateCode(@Url String endpoint, @Body AccionaValidateCode params);
}
