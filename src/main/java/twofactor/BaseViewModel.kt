package twofactor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.usecase.SettingsRepository
import com.zalnerix.login.R
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.NavigationEvent

/**
 * Two-factor setup after login: once the authenticator is confirmed, the member goes on to the
 * onboarding when it is active and unanswered, else home.
 */
class BaseViewModel(val settingsRepository: SettingsRepository) : ViewModel() {

    val navigationEvent = MutableLiveData<NavigationEvent>()

    fun onTwoFactorConfigured() {
        val permission = settingsRepository.getMemberPermission()
        navigationEvent.value = if (!permission.isAnsweredOnBoarding && permission.isActiveOnBoarding) {
            NavigationEvent(action = R.id.action_to_induction, source = ConfigVerifyAccess2faFragment::class.java.simpleName)
        } else {
            NavigationEvent(route = R.id.homeFragment)
        }
    }
}
