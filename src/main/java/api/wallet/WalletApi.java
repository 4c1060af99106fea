/*
 * Retrofit service that fetches WalletData with a GET to a full URL given on each call and returns
 * it as a coroutine Deferred.
 */
package api.wallet;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.wallet.WalletData;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface WalletApi {
    @GET
    Deferred<WalletData> fetchWallet(@Url String url);
}
