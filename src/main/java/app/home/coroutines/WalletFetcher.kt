package app.home.coroutines

import android.content.Context
import api.wallet.WalletApi
import app.media.BindingAdapters
import com.zalnerix.common.entities.api.wallet.WalletData
import common.result.Error
import common.result.Result
import common.result.Success

/**
 * Coroutine task that fetches the user's wallet from the API.
 *
 * Joins two string resources into the request argument, calls the wallet API,
 * and returns a Result indicating success or failure.
 *
 * @property context The Android context used to retrieve string resources.
 * @property walletApi The API interface for fetching wallet data.
 */
class WalletFetcher(
    val context: Context,
    val walletApi: WalletApi
) {
    /**
     * Executes the wallet fetch operation.
     *
     * @return Result containing the wallet data or an exception on failure.
     */
    suspend operator fun invoke(): Result<WalletData> {
        // Any exception from building the argument or from the API call, including resource lookup
        // failures, is caught here and returned as Error instead of propagating.
        return try {
            val authHeader = BindingAdapters.getResourceText(context, R.string.Formats) + context.getString(R.string.MemberId)
            // Suspends until the deferred call completes; a failed request surfaces as an
            // exception here.
            val response = walletApi.fetchWallet(authHeader).await()
            Success(response)
        } catch (e: Exception) {
            Error(e)
        }
    }
}
