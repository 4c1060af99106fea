/*
 * Logs the demo member in through LoginApi and saves that account with LoginRepository, records a
 * manual weight through ManualRegisterWeightViewModel, then reads the personal data from the
 * repository RegionalConfigViewModel holds. The session is saved before the weight is submitted,
 * and the data is read only after the submission has had time to finish. The check covers the
 * identity fields and the height and weight just recorded.
 */
package app.account

import android.os.Looper
import app.account.usecase.LoginRepository
import app.api.LoginApi
import app.media.BindingAdapters
import app.weight.ManualRegisterWeightViewModel
import backend.BackendServer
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
 * Personal data: PersonalDataRepository as Koin gives it to RegionalConfigViewModel, through
 * PersonalDataApi: the member's data, with the weight last recorded.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDataTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theMembersPersonalDataCarryTheLastRecordedWeight() {
        runBlocking {
            // The login URL is the server's base URL followed by the login path, both read from
            // string resources.
            val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
                context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
            val account = koin.get<LoginApi>()
                .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
            koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
        }
        val manual = koin.get<ManualRegisterWeightViewModel>()
        // 80.0 is the weight and 175 the height that the assertions below expect back.
        manual.submitManualWeight(80.0, 26.1f, 20.0f, 35.0, 175, "2026-12-12")
        // Idles the main looper until singleEvent is set, sleeping 50 ms after each try that finds
        // it unset, for at most 100 tries.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (manual.singleEvent.value != null) return@repeat
            Thread.sleep(50)
        }
        val repository = koin.get<RegionalConfigViewModel>().personalDataRepository
        val data = (runBlocking { repository.getPersonalData() } as Success).data
        // The fields are compared as one list, so a mismatch shows all of them together.
        assertEquals(listOf(BackendServer.DEMO_MEMBER_ID, "Demo", "Member", BackendServer.DEMO_EMAIL, "1990-05-17T00:00:00", 1),
            listOf(data.id, data.name, data.lastName, data.email, data.birthdate, data.gender))
        // The 0.001 delta absorbs floating point rounding: the integer height 175 comes back as
        // 175.0.
        assertEquals(175.0, data.measurements.height, 0.001)
        assertEquals(80.0, data.measurements.weight, 0.001)
    }
}
