package app.zalvevex

import android.os.Looper
import app.account.usecase.LoginRepository
import app.api.LoginApi
import app.media.BindingAdapters
import androidx.lifecycle.viewModelScope
import backend.BackendServer
import backend.HealthTestEndpoints
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import kotlinx.coroutines.launch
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
 * Job 49: deleting a measurement from the weight history: zalvevex.WeightViewModel (as Koin builds it)
 * runs LoadWeightCoroutine, HealthTestRepository.deleteTest and HealthTestApi.deleteTestData; the
 * backend drops the member's weighing.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteTestMeasurementTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun aDeletedWeighingLeavesTheMembersHistory() {
        runBlocking {
            val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
                context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
            val account = koin.get<LoginApi>()
                .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
            koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
        }
        val viewModel = koin.get<WeightViewModel>()
        // What the weight history's delete dialog (WeightHistoryAction) launches for the chosen weighing.
        fun delete(id: String): Any? {
            viewModel.resultLiveData.value = null
            viewModel.viewModelScope.launch { LoadWeightCoroutine(viewModel, id).invoke() }
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (viewModel.resultLiveData.value != null) return viewModel.resultLiveData.value
                Thread.sleep(50)
            }
            return null
        }
        assertEquals(true, delete("w-1001-2"))
        assertEquals(listOf("w-1001-3", "w-1001-1"), HealthTestEndpoints.weighings(BackendServer.DEMO_MEMBER_ID))
        // A measurement that is gone: the backend answers 404 and the screen gets the delete error.
        assertEquals(false, delete("w-1001-2"))
    }
}
