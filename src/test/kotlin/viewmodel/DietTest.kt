package viewmodel

import app.diet.DietFragmentViewModel
import app.diet.DietState
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.common.entities.api.diet.RequestDiet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import testing.BackendStandIn
import testing.logInDemoMember
import testing.waitFor

/**
 * The diet's rule the diet screen test (DietActivityTest) does not reach: a form the backend refuses (the form's own
 * checks keep such a height from being sent) shows the server's message through GenerateDietViewModel as Koin
 * builds it, and no diet is made.
 */
@RunWith(RobolectricTestRunner::class)
class DietTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** The diet screen loads a day; its state once the loading ends. */
    private fun loadDay(viewModel: DietFragmentViewModel, date: String): DietState? {
        viewModel.loadDay(date)
        assertTrue(waitFor { viewModel.loading.value == false })
        return viewModel.dietState.value
    }

    @Test
    fun aRefusedFormShowsTheServersMessageAndMakesNoDiet() {
        logInDemoMember()
        val form = koin.get<GenerateDietViewModel>()
        // 300 cm is out of the service's range: 400/1001 with its message.
        form.generateDietCoroutine(GenerateDiet(1, "17/05/1990", 300, 70.0, 2, 1, 2))
        assertTrue(waitFor { form.requestDiet.value != null })
        assertEquals(RequestDiet(false, "height must be 50-250 cm"), form.requestDiet.value)
        assertEquals(DietState.Error(6004), loadDay(koin.get(), LocalDate.now().toString()))
    }
}
