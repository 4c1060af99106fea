/*
 * Skips both the scale and the login screen. The test logs in directly through LoginApi and stores
 * the account, centre and settings in the repositories the app reads. It then sends one
 * measurement through SendWeightUseCase inside runBlocking. Afterwards WeightViewModel loads the
 * weight history, and the test idles the main looper until chartData is set. The newest history
 * entry must carry the sent values.
 */
package app.weight

import android.os.Looper
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.api.LoginApi
import app.healthsync.SendWeightUseCase
import app.media.BindingAdapters
import app.zalvevex.WeightViewModel
import backend.BackendServer
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.health.WeightMeasurementData
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import common.result.Error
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
import java.time.Instant
import java.time.temporal.ChronoUnit
import testing.BackendStandIn

/**
 * A weighing on the Bluetooth scale. The scale's library finds no scale (WeightScreensTest) and
 * WeightScaleSession is out of the build (README), so this starts at SendWeightUseCase as Koin builds
 * it, with the measurement the weight details step builds from a scale reading: the backend keeps it
 * and the member's weight history (zalvevex.WeightViewModel as Koin builds it) lists it first.
 */
@RunWith(RobolectricTestRunner::class)
class ScaleWeighingTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun aScaleWeighingShowsInTheMembersWeightHistory() {
        // One hour in the past and cut to whole seconds, so its ISO-8601 text has no fraction and
        // can match dateScaleUTC below as an exact string.
        val at = Instant.now().minus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString()
        runBlocking {
            // The login URL is the server base that BindingAdapters gives, followed by the login
            // path string.
            val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
                context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
            val account = koin.get<LoginApi>()
                .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
            // Pairs the first account that login returns with that account's first centre;
            // LoginRepository stores this pairing as the member's login.
            val chosen = LoginAccountsItemKt.toAccount(account, account.centers[0])
            koin.get<LoginRepository>().saveLoginData(chosen)
            // The centre, as the login screen's view model keeps it (LoginViewModel.saveCenter).
            koin.get<CentersRepository>().saveCenter(CentersData(chosen.centerId, chosen.centerName))
            val settings = koin.get<SettingsRepository>()
            // Fetches settings for a fixed device identity and saves the Success data; if the
            // fetch did not succeed, the cast throws.
            settings.saveSettings((settings.fetchSettings(DeviceIdentity("device-1", "Robolectric")) as Success).data)

            // Each field holds a distinct value, so every field's mapping into the history entry
            // can be checked on its own below.
            val measurement = WeightMeasurementData(
                weight = 75.8f, boneMass = 3.2f, imc = 24.7f, muscleMass = 33.9f, water = 55.5f,
                calories = 2400f, massFat = 19.4f, adiposity = 7f, tmb = 1690f, date = at
            )
            val result = koin.get<SendWeightUseCase>().sendWeight(measurement)
            // The assertion message is the Error's exception, so a failed send shows its cause; on
            // Success the message reads null.
            assertTrue((result as? Error)?.exception.toString(), result is Success)
        }
        val viewModel = koin.get<WeightViewModel>()
        viewModel.loadWeightHistory(null, context)
        // Polls for up to 100 rounds, each idling the main looper and then sleeping 50 ms, while
        // the history loads away from the main thread.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.chartData.value != null) return@repeat
            Thread.sleep(50)
        }
        // The count includes the measurement just sent.
        assertEquals(4, viewModel.weightData.size)
        // Index 0 is the newest entry, and the cast to WeightUnitData reaches its fields.
        with(viewModel.weightData[0] as WeightUnitData) {
            assertEquals(at, dateScaleUTC)
            assertEquals(75.8, weight, 0.001)
            assertEquals(19.4, massFat, 0.001)
            assertEquals(24.7, imc, 0.001)
            // Field names differ between the two types: muscleMass comes back as massMuscle and
            // boneMass as massBone.
            assertEquals(33.9, massMuscle, 0.001)
            assertEquals(3.2, massBone, 0.001)
            assertEquals(55.5, water, 0.001)
            assertEquals(5, weighingType)
        }
    }
}
