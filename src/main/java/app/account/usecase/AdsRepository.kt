/*
 * Fetches the current ad from the ads API and wraps the outcome in a Result. The request URL joins
 * the ads host with the ads path, and the id of the last ad stored in AdsPrefs goes with it.
 */
package app.account.usecase

import android.content.Context
import app.api.AdsApi
import app.prefs2.AdsPrefs
import common.result.Error
import common.result.Result
import common.result.Success
import common.utils.getString
import com.zalnerix.common.entities.api.ads.AdsData

class AdsRepository(
    private val context: Context,
    private val adsRestApi: AdsApi,
    private val adsPrefs: AdsPrefs,
) {
    /** The ads preferences, holding the id of the last ad shown. */
    val adsPreferences: AdsPrefs
        get() = adsPrefs

    suspend fun fetchAds(): Result<AdsData?> {
        return try {
            // A blank stored ad id is sent as null rather than as a blank value.
            val getAdsApi = adsRestApi.getAd(
                getString(context, R.string.server_host_ads)
                        + context.getString(R.string.ads),
                adsPrefs.getIdAds().let { if (it.isBlank()) null else it }
            ).await()
            if (getAdsApi != null) {
                Success(getAdsApi)
            } else {
                Error(Exception())
            }
        } catch (exception: Exception) {
            Error(exception)
        }
    }
}
