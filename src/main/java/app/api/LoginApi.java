/*
 * Declares the Retrofit POSTs that sign a user in or change their session. There are four entry
 * points: automatic login, credential login, center switch and magic-link login. Each one returns
 * a LoginAccounts value, so the caller can handle all four results the same way.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.AutoLoginUser;
import com.zalnerix.common.entities.api.MagicLinkLoginDto;
import com.zalnerix.common.entities.api.User;
import com.zalnerix.common.entities.api.center.ChangeCenterDto;
import com.zalnerix.common.entities.api.login.LoginAccounts;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LoginApi {

    @POST
    Deferred<LoginAccounts> autoLogin(
        @Url String endpoint,
        @Body AutoLoginUser params
    );

    /**
     * This is the only login call that sends a header map, so any headers the credential login
     * needs must be placed in that map.
     */
    @POST
    Deferred<LoginAccounts> login(
        @Url String endpoint,
        @HeaderMap Map<String, String> headers,
        @Body User user
    );

    @POST
    Deferred<LoginAccounts> changeCenter(
        @Url String endpoint,
        @Body ChangeCenterDto params
    );

    @POST
    Deferred<LoginAccounts> magicLinkLogin(
        @Url String endpoint,
        @Body MagicLinkLoginDto params
    );
}
