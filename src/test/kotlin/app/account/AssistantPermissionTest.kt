package app.account

import android.os.Looper
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.api.LoginApi
import app.media.BindingAdapters
import backend.BackendServer
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn

/**
 * Job 78, the assistant permission: the assistant settings screen's PropertyPermissionViewModel (as Koin builds
 * it) turns the induction assistant on and off through OnBoardingPermissionChecker and PropertyPermissionApi;
 * the member's settings then carry it.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantPermissionTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun assistantInTheSettings() = runBlocking {
        val result = koin.get<SettingsRepository>().fetchSettings(DeviceIdentity("device-1", "Robolectric"))
        (result as Success).data.memberPermission.isActiveOnBoarding
    }

    private fun PropertyPermissionViewModel.set(active: Boolean) {
        permissionEvent.value = null
        setActiveOnBoarding(active)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (permissionEvent.value != null) return
            Thread.sleep(25)
        }
    }

    @Test
    fun theMemberTurnsTheInductionAssistantOnAndOff() {
        runBlocking {
            val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
                context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
            val account = koin.get<LoginApi>()
                .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
            koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
        }
        val viewModel = koin.get<PropertyPermissionViewModel>()
        assertEquals(false, assistantInTheSettings())
        viewModel.set(true)
        assertEquals(true, viewModel.permissionEvent.value)
        assertEquals(true, assistantInTheSettings())
        viewModel.set(false)
        assertEquals(false, viewModel.permissionEvent.value)
        assertEquals(false, assistantInTheSettings())
    }
}
