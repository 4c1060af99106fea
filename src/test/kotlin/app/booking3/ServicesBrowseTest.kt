package app.booking3

import app.coroutine.ServicesRepository
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.waitFor

/**
 * The extra services' rules that the services screens' tests (ServicesActivityTest, ServiceBookingTest) do not
 * reach: an unknown category is refused by ServicesRepositoryImpl, and the service detail screen's
 * ServiceDetailViewModel loads the service's schedule of today (its first load, with no day picked) into its
 * state, against the backend stand-in's services endpoints.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesBrowseTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun anUnknownCategoryIsRefusedAndAServiceGivesItsTimesOfTheDay() {
        logInDemoMember()
        keepCentreSettings()
        val repository = koin.get<ServicesRepository>()
        assertTrue(runBlocking { repository.getServicesInCategory("cat-unknown") } is Error)

        // The detail screen of the massage: today's times of its two physiotherapists.
        @Suppress("UNCHECKED_CAST")
        val physio = (runBlocking { repository.getServicesInCategory("cat-physio") } as Success).data as List<ServiceIntoCategoryDto>
        val viewModel = koin.get<ServiceDetailViewModel> { parametersOf(physio[0].id) }
        waitFor { (viewModel.uiState.value as DetailServiceUiState).slotAndProfessionals != null }
        val detail = (viewModel.uiState.value as DetailServiceUiState).slotAndProfessionals
        assertEquals(listOf("Marta Vidal", "Pablo Ruiz"), detail.professionals.map { it.staffName })
        // 16:00 to 20:00 in 45-minute times, shown in the centre's time (Europe/Madrid).
        val pablo = detail.slotsInTime.filter { it.idStaff == "802" }
        assertEquals(listOf("16:00 - 16:45", "16:45 - 17:30", "17:30 - 18:15", "18:15 - 19:00", "19:00 - 19:45"), pablo.map { it.timeSlot })
        assertEquals(5, pablo[0].credits)
    }
}
