package app.zalvevex

import android.os.Looper
import app.account.usecase.LogoutRepository
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem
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
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.waitFor

/**
 * Health test results, their error path: the nutritional-analysis screen's HealthTestViewModel (as Koin builds it) gets no
 * documents from a backend that refuses the session (the results shown: screens.ProfileInfoTest); the strength test
 * screen's StrengthTestViewModel tables a muscle group's tests newest first.
 */
@RunWith(RobolectricTestRunner::class)
class HealthTestResultsTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun aSessionTheBackendRefusesShowsNoDocuments() {
        logInDemoMember()
        runBlocking { assertTrue(koin.get<LogoutRepository>().logout() is Success) }
        val viewModel = koin.get<HealthTestViewModel>()
        val posted = mutableListOf<Any?>()
        viewModel.helper.observeForever { posted.add(it) }
        viewModel.loadNutritionalAnalysis()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (posted.isNotEmpty()) return@repeat
            Thread.sleep(50)
        }
        // The backend answers 401; the screen gets null (its empty list) instead of documents.
        assertEquals(listOf(null), posted)
    }

    @Test
    fun theStrengthTestsOfAMuscleGroupAreTabledNewestFirst() {
        logInDemoMember()
        keepCentreSettings()
        val viewModel = koin.get<StrengthTestViewModel>()
        val posted = mutableListOf<Any?>()
        viewModel.helper.observeForever { posted.add(it) }
        viewModel.loadStrengthTests(context)
        assertTrue(waitFor { posted.isNotEmpty() })
        val table = (posted[0] as StrengthTestCompleteData).data.map { (it as StrengthTestDataItem).dateTest }
        assertEquals(listOf("2026-12-02T10:00:00", "2026-10-14T10:00:00"), table)
    }
}
