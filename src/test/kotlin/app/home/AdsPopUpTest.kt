package app.home

import backend.AdsEndpoints
import backend.BackendServer
import com.zalnerix.common.entities.api.ads.AdsData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.logInDemoMember

/**
 * The in-house ad pop-up: the diary's AdsViewModel (as Koin builds it) fetches the centre's
 * ad through AdsRepository and AdsApi from the backend stand-in; once the member has acted on the
 * pop-up the app keeps its id (as DiaryActionHandler.handleAction does), reports it with the next
 * request and does not show the same ad again.
 */
@RunWith(RobolectricTestRunner::class)
class AdsPopUpTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theCentresAdShowsOnceAndTheSeenAdIsReported() = runBlocking {
        logInDemoMember()

        val viewModel = koin.get<AdsViewModel>()
        fetchAdCoroutine(viewModel)
        val ad = viewModel.adsEvent.value as AdsData
        assertEquals("ad-501-summer", ad.id)
        assertEquals(1, ad.type)

        // The member opens or closes the pop-up: the app keeps the ad's id.
        val prefs = viewModel.adsRepository.adsPreferences
        prefs.prefs.edit().putString(prefs.idAdsKey, ad.id).commit()

        fetchAdCoroutine(viewModel)
        assertNull(viewModel.adsEvent.value)
        assertEquals(ad.id, AdsEndpoints.lastSeen(BackendServer.DEMO_MEMBER_ID))
    }
}
