package app.home

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchAdCoroutine(
    viewModel: AdsViewModel
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.adsRepository.fetchAds()
    }
    when (result) {
        is Result.Success -> {
            val data = result.data
            // An ad is shown only if its id differs from the last shown id, so the same ad never
            // shows twice running; null means nothing to show.
            viewModel.adsEvent.value =
                if (data.id != viewModel.adsRepository.adsPreferences.getLastShownAdId())
                    data
                else
                    null
        }

        is Result.Error -> viewModel.adsEvent.value = null
    }
}
