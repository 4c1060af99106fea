package app.booking3

import app.coroutine.ServicesRepository
import com.zalnerix.common.entities.api.services.CategoryServiceDto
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
import org.robolectric.RuntimeEnvironment
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.waitFor

/**
 * Job 28, browsing the extra services by category and schedule: the services list's ServicesViewModel
 * as Koin builds it loads the centre's categories into its state (FetchBookedSlots), a category's
 * services come from ServicesRepositoryImpl (the category screen's view model is in no file), and
 * the service detail screen's ServiceDetailViewModel loads the service's schedule of the day into
 * its state, against the backend stand-in's services endpoints.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesBrowseTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theMemberBrowsesCategoriesServicesAndAServicesTimesOfTheDay() {
        logInDemoMember()
        keepCentreSettings()
        val services = koin.get<ServicesViewModel>()
        waitFor { (services.services.value as ServicesUiState).categoriesServiceList != null }
        @Suppress("UNCHECKED_CAST")
        val categories = (services.services.value as ServicesUiState).categoriesServiceList as List<CategoryServiceDto>
        assertEquals(listOf("Physiotherapy", "Nutrition"), categories.map { it.name })
        val repository = koin.get<ServicesRepository>()
        @Suppress("UNCHECKED_CAST")
        val physio = (runBlocking { repository.getServicesInCategory(categories[0].id) } as Success).data as List<ServiceIntoCategoryDto>
        assertEquals(listOf("Sports massage", "Injury check"), physio.map { it.name })
        assertEquals(listOf(5, 0), physio.map { it.amountCredits })
        assertTrue(runBlocking { repository.getServicesInCategory("cat-unknown") } is Error)

        // The detail screen of the massage: today's times of its two physiotherapists.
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
