package app.zalvevex

import android.os.Looper
import app.account.usecase.LogoutRepository
import backend.BackendServer
import com.zalnerix.common.entities.api.healthtest.DownloadTestData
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
import testing.logInDemoMember

/**
 * Job 48: the nutritional-analysis screen's HealthTestViewModel (as Koin builds it) loads the member's
 * latest test documents through HealthTestRepository and HealthTestApi from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class HealthTestResultsTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theLatestTestDocumentsOfTheMemberAreShown() {
        logInDemoMember()
        val viewModel = koin.get<HealthTestViewModel>()
        viewModel.loadNutritionalAnalysis()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.helper.value != null) return@repeat
            Thread.sleep(50)
        }
        val documents = viewModel.helper.value as DownloadTestData
        // The newest document of each type, newest first: the November analysis, then the body scan.
        assertEquals(listOf(7003, 7002), documents.map { it.id })
        assertEquals(listOf(BackendServer.DEMO_MEMBER_ID), documents.map { it.idMember }.distinct())
        assertEquals("nutritional-analysis-2026-11.pdf", documents[0].file)
    }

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
}
