/*
 * Retrofit GET calls to caller-supplied URLs, one parsed into QrWithTimeOfLife and the other into
 * QrDynamicDto, each returned as a Deferred.
 */
package app.qr;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.qr.QrDynamicDto;
import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface QrDynamicApi {

    @GET
    Deferred<QrWithTimeOfLife> getQrWithTimeOfLife(
            @Url String url
    );

    @GET
    Deferred<QrDynamicDto> getDynamicQr(
            @Url String url
    );

}
