package app.centerselect

import android.os.Looper
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember

/**
 * The centre's menu with its external booking and occupancy links: CenterSelectionViewModel as
 * Koin builds it loads the centre tab's sections from the custom app (GET api/v1/custom-app of the
 * backend stand-in) through ExternalAppsLoader and SectionsLoader, adds the partner app of the kept
 * settings, and publishes them as main and secondary cards (CenterSectionsLambda). The rules of that split
 * (card kinds, inactive sections left out, the partner app last) are checked here, on the loader as the centre
 * page (CenterPage) runs it; what the cards open is CentreSectionsTest's.
 */
@RunWith(RobolectricTestRunner::class)
class CenterSectionsTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theCentresSectionsComeWithTheirOccupancyAndBookingLinks() {
        logInDemoMember()
        keepCentreSettings()
        val viewModel = koin.get<CenterSelectionViewModel>()
        runBlocking { ExternalAppsLoader(viewModel).load() }
        assertTrue(viewModel.sectionsUpdated)
        // The state is published from the view model's scope, on the main looper.
        var tries = 0
        while (viewModel.state.value.mainCenterSections.isEmpty() && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val state = viewModel.state.value
        assertFalse(state.loading)
        @Suppress("UNCHECKED_CAST")
        val main = state.mainCenterSections as List<CenterTabSection>
        assertEquals(
            listOf(CenterTabCustomizationType.ACTIVITIES, CenterTabCustomizationType.EXTERNAL_BOOKINGS, CenterTabCustomizationType.TRAINING,
                CenterTabCustomizationType.VIRTUALS, CenterTabCustomizationType.DIET, CenterTabCustomizationType.SERVICES),
            main.map { it.sectionType }
        )
        assertEquals("https://booking.fitclub.example/courts", main[1].targetUrl)
        // The inactive loyalty section is left out; the settings' partner app comes last.
        @Suppress("UNCHECKED_CAST")
        val secondary = state.secondaryCenterSections as List<CenterTabSection>
        assertEquals(
            listOf(CenterTabCustomizationType.CAPACITY, CenterTabCustomizationType.EXTERNAL_BOOKINGS_SECONDARY, CenterTabCustomizationType.NOTIFICATIONS,
                CenterTabCustomizationType.REWARDS, CenterTabCustomizationType.QUESTIONNAIRES, CenterTabCustomizationType.LESMILLES_INTEGRATION,
                CenterTabCustomizationType.EXTERNAL_APP),
            secondary.map { it.sectionType }
        )
        assertEquals("https://partner.fitclub.example/login", secondary.last().targetUrl)
        assertEquals("Partner app", secondary.last().cardTitle)
    }
}
