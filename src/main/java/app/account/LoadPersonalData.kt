package app.account

import common.result.Error
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * RegionalConfigViewModel.checkUserRegionalConfig's step: the member's personal data through
 * PersonalDataRepository, posted for the personal information screen, or the retry message.
 */
class LoadPersonalData(private val viewModel: RegionalConfigViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = withContext(Dispatchers.IO) { viewModel.personalDataRepository.getPersonalData() }) {
            is Success -> viewModel.userProfileObserver.value = result.data
            is Error -> viewModel.userContactObserver.value = viewModel.context.resources.getString(R.string.errorUnknownRetry)
        }
    }
}
