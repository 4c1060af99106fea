package app.weight

import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.api.LoginApi
import app.media.BindingAdapters
import backend.BackendServer
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import retrofit2.HttpException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.BackendStandIn

/**
 * Job 45: pro (full body-composition) measurements. Starts at WeightProViewModel as Koin builds it
 * for the pro screen (with the reading; core.defaults' definition, in app.di2's screenModule). The
 * view model calls nothing itself (its send and load steps name classes and members no file holds),
 * so this sends its reading through its repository (WeightMeasurementsRepository): the reading comes
 * back as the centre's latest one, with the member's age and gender. A weighing's details with
 * their statuses (WeightDetailViewModel): WeightScreensTest.
 */
@RunWith(RobolectricTestRunner::class)
class WeightProMeasurementsTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun aSentReadingIsTheCentresLatestReading() = runBlocking {
        val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
            context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
        val account = koin.get<LoginApi>()
            .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
        koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
        val settings = koin.get<SettingsRepository>()
        settings.saveSettings((settings.fetchSettings(DeviceIdentity("device-1", "Robolectric")) as Success).data)

        val reading = WeightDataPro(
            weight = 80.5f, date = "2026-12-12T09:00:00", muscleMass = 34.5f, imc = 26.3f, visceralFat = 8f,
            basalMetabolism = 1750f, percentageWater = 54f, muscleKgTrunk = 25.5f, muscleKgLeftLeg = 9.5f,
            muscleKgRightLeg = 9.75f, muscleKgLeftArm = 3.25f, muscleKgRightArm = 3.5f, bodyFatPercentage = 21.5f,
            bodyFatKgTrunk = 9.5f, bodyFatKgLeftLeg = 3.25f, bodyFatKgRightLeg = 3.5f, bodyFatKgLeftArm = 1.25f,
            bodyFatKgRightArm = 1.5f, gender = 0, age = 0, height = 175
        )
        val viewModel = koin.get<WeightProViewModel> { parametersOf(reading) }
        val repository = viewModel.sendMeasurementsRepository
        assertTrue(repository.sendWeightMeasurements(viewModel.weightData) is Success)

        val latest = repository.fetchWeightMeasurements(BackendServer.DEMO_CENTER_ID.toString())
        assertTrue(latest.toString(), latest is Success)
        val back = (latest as Success).data
        // What the app keeps of a reading (the scale's fat rate is both bodyFat and bodyFatPercentage);
        // gender and age are the member's (born 1990-05-17).
        val age = java.time.Period.between(java.time.LocalDate.of(1990, 5, 17), java.time.LocalDate.now()).years
        assertEquals(reading.copy(bodyFat = 21.5f, gender = 1, age = age), back)
    }

    @Test
    fun aReadingTheBackendRefusesIsAnErrorAndNotKept() = runBlocking {
        val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
            context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
        val account = koin.get<LoginApi>()
            .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
        koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
        // Muscle mass above the weight: 400/1001.
        val reading = WeightDataPro(weight = 80.5f, date = "2026-12-12T09:00:00", muscleMass = 95f, gender = 1, age = 36, height = 175)
        val viewModel = koin.get<WeightProViewModel> { parametersOf(reading) }
        val repository = viewModel.sendMeasurementsRepository
        assertTrue(repository.sendWeightMeasurements(viewModel.weightData) is Error)
        // The centre has no reading of the member: 404.
        val latest = repository.fetchWeightMeasurements(BackendServer.DEMO_CENTER_ID.toString())
        assertEquals(404, ((latest as Error).exception as HttpException).code())
    }
}
