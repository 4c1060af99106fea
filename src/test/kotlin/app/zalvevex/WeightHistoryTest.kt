package app.zalvevex

import android.os.Looper
import app.account.usecase.LoginRepository
import app.account.usecase.LogoutRepository
import app.account.usecase.SettingsRepository
import app.api.LoginApi
import app.chart.LineChartData
import app.chart.LineChartEntry
import app.media.BindingAdapters
import backend.BackendServer
import chartdata.ChartEntry
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * Weight history. WeightHistoryViewModel is missing; the body-analysis history screen
 * (WeigingHistoryFragment) loads it with zalvevex.WeightViewModel (as Koin builds it) through
 * HealthTestRepository.getWeightHistory and HealthTestApi.getWeightHistory, and charts the weights.
 */
@RunWith(RobolectricTestRunner::class)
class WeightHistoryTest {

    /**
     * A getter, so each use reads the application Robolectric created for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theMembersWeighingsAreListedAndCharted() {
        // Runs login and settings to completion before the view model exists, so its load finds
        // them stored.
        runBlocking {
            // The login address is the base URL for the dictionary_idServidor resource followed by
            // the dictionary_urlLogin path.
            val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
                context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
            // Takes the first account of the answer; an empty answer throws here.
            val account = koin.get<LoginApi>()
                .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
            koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
            val settings = koin.get<SettingsRepository>()
            // The cast fails the test at this line if the settings fetch did not succeed.
            settings.saveSettings((settings.fetchSettings(DeviceIdentity("device-1", "Robolectric")) as Success).data)
        }
        val viewModel = koin.get<WeightViewModel>()
        // What WeigingHistoryFragment.loadWeights asks for when it opens (no type chosen: weight).
        viewModel.loadWeightHistory(null, context)
        // At most 100 rounds of idling plus a 50 ms sleep, about five seconds. return@repeat ends
        // only the current round, so once the chart is set the remaining rounds just idle without
        // sleeping.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.chartData.value != null) return@repeat
            Thread.sleep(50)
        }
        assertEquals(listOf("w-1001-3", "w-1001-2", "w-1001-1"), viewModel.weightData.map { (it as WeightUnitData).id })
        // chartData holds a Pair of the detail type and the chart, read through star projections.
        val (type, chart) = viewModel.chartData.value as Pair<*, *>
        assertEquals(WeightDataDetailsType.WEIGHT, type)
        // Oldest first on the chart.
        val points = ((chart as LineChartData).entries[0] as LineChartEntry).entries.map { (it as ChartEntry).y }
        // Reversed order from the list above, so the oldest weighing, w-1001-1, is the first
        // point, 78.4.
        assertEquals(listOf(78.4f, 77.6f, 76.9f), points)
        // One x label per point: three weighings, three labels.
        assertEquals(3, chart.xVals.size)
    }

    @Test
    fun aSessionTheBackendRefusesClosesTheHistory() {
        runBlocking {
            val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
                context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
            val account = koin.get<LoginApi>()
                .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
            koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
            // The account stays stored but its session is ended, so the history request is
            // refused.
            assertTrue(koin.get<LogoutRepository>().logout() is Success)
        }
        val viewModel = koin.get<WeightViewModel>()
        val failures = mutableListOf<Any?>()
        // observeForever needs no lifecycle owner and records every value posted, including null.
        viewModel.weightEvent.observeForever { failures.add(it) }
        viewModel.loadWeightHistory(null, context)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (failures.isNotEmpty()) return@repeat
            Thread.sleep(50)
        }
        // 401: the failed-load event (which closes the screen), no weighings and no chart.
        assertEquals(listOf(null), failures)
        assertTrue(viewModel.weightData.isEmpty())
        assertNull(viewModel.chartData.value)
    }
}
