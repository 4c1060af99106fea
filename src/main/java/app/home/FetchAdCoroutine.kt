/*
 * Fetches ads on the IO dispatcher and publishes the ad to adsEvent unless its id matches the one
 * in adsPreferences; a match or a failed fetch publishes null.
 */
package app.home

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchAdCoroutine(
    viewModel: AdsViewModel
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.adsRepository.fetchAds()
    }
    when (result) {
        is Success -> {
            val data = result.data
            viewModel.adsEvent.value =
                if (data?.id != viewModel.adsRepository.adsPreferences.getIdAds())
                    data
                else
                    null
        }

        is Error -> viewModel.adsEvent.value = null
    }
}
