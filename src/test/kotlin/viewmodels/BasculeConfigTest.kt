package viewmodels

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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn

/**
 * Job 47: the scale settings screen's view model (as Koin builds it) saves the chosen mode and
 * activity level with the member's body data through SettingsApi.updateBasculeConfig; the backend
 * keeps what the screen sent and gives it back with the member's settings.
 */
@RunWith(RobolectricTestRunner::class)
class BasculeConfigTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun downloadSettings() = runBlocking {
        val result = koin.get<SettingsRepository>().fetchSettings(DeviceIdentity("device-1", "Robolectric"))
        assertTrue(result is Success)
        (result as Success).data
    }

    @Test
    fun theSavedScaleConfigIsWhatTheScreenSent() {
        runBlocking {
            val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
                context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
            val account = koin.get<LoginApi>()
                .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
            koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
        }
        val settings = koin.get<SettingsRepository>()
        settings.saveSettings(downloadSettings())

        // As BasculeConfigFragment does: show the member's stored data, then save mode and level.
        val viewModel = koin.get<BasculeConfigViewModel>()
        viewModel.basculeConfig.value = viewModel.basculeRepository.buildBasculeConfig()
        viewModel.saveConfig(0, 3)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.basculeConfig.value?.activityLevel == 3) return@repeat
            Thread.sleep(50)
        }
        val sent = viewModel.basculeConfig.value!!
        assertEquals(0, sent.gender)
        assertEquals(3, sent.activityLevel)

        val stored = downloadSettings().personalData
        assertEquals(sent.gender, stored.gender)
        assertEquals(sent.activityLevel, stored.activityLevel)
        assertEquals(sent.height.toDouble(), stored.height, 0.001)
        assertEquals(sent.birthdate, stored.birthdate)
        assertEquals(3, settings.getPersonalData().activityLevel)
    }
}
