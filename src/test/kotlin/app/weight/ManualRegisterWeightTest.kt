package app.weight

import android.os.Looper
import app.account.usecase.LoginRepository
import app.api.LoginApi
import app.media.BindingAdapters
import backend.BackendServer
import backend.WeightEndpoints
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 44: the manual weight screen's view model (as Koin builds it) sends the entered values through
 * SendManualWeightUseCase and WeightMeasurementsApi; the backend stores them for the member.
 */
@RunWith(RobolectricTestRunner::class)
class ManualRegisterWeightTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @Before
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun aManuallyEnteredWeightIsStoredForTheMember() {
        runBlocking {
            val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
                context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
            val account = koin.get<LoginApi>()
                .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
            koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
        }
        val viewModel = koin.get<ManualRegisterWeightViewModel>()
        viewModel.submitManualWeight(72.5, 23.7f, 18.5f, 33.0, 175, "2026-12-01")
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.singleEvent.value != null) return@repeat
            Thread.sleep(50)
        }
        assertEquals(true, viewModel.singleEvent.value)
        val stored = WeightEndpoints.manualWeights(BackendServer.DEMO_MEMBER_ID)
        assertEquals(1, stored.size)
        with(stored[0]) {
            assertEquals("2026-12-01", get("date").asString)
            assertEquals(72.5, get("weight").asDouble, 0.001)
            assertEquals(175, get("height").asInt)
            assertEquals(23.7, get("imc").asDouble, 0.001)
            assertEquals(18.5, get("massFat").asDouble, 0.001)
            assertEquals(33.0, get("massMuscle").asDouble, 0.001)
        }
    }
}
