package viewmodel

import app.diet.DietFragmentViewModel
import app.diet.DietState
import com.zalnerix.common.entities.api.diet.Diet
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.common.entities.api.diet.RequestDiet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import testing.BackendStandIn
import testing.logInDemoMember
import testing.waitFor

/**
 * Job 66, the member's diet: GenerateDietViewModel (the generate-diet form) makes a diet from the
 * member's data, then DietFragmentViewModel (the diet screen) shows the day's menu and validates an
 * intake, all as Koin builds them, through DietRepository and DietApi against the backend stand-in.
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
    fun aGeneratedDietGivesTheDaysMenuAndAValidatedIntakeCounts() {
        logInDemoMember()
        val today = LocalDate.now().toString()
        val screen = koin.get<DietFragmentViewModel>()
        // No diet yet: the backend's code reaches the screen (the generate-diet offer).
        assertEquals(DietState.Error(6004), loadDay(screen, today))

        // A man of 36, 175 cm, 70 kg, moderately active (2), losing weight (1), training in the evening (2):
        // Mifflin-St Jeor 1618.75 x 1.375 x 0.85 = 1890 kcal.
        val birthdate = LocalDate.now().minusYears(36).minusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        val form = koin.get<GenerateDietViewModel>()
        form.generateDietCoroutine(GenerateDiet(1, birthdate, 175, 70.0, 2, 1, 2))
        assertTrue(waitFor { form.requestDiet.value != null })
        assertEquals(RequestDiet(true, "Your diet has been generated."), form.requestDiet.value)

        val workoutDay = (loadDay(screen, today) as DietState.Loaded).diet
        assertEquals(1890.0, workoutDay.kcalsObjetive, 0.0)
        assertEquals(listOf("Breakfast", "Lunch", "Pre-workout", "Post-workout", "Dinner"), workoutDay.intakes.map { it.name })
        assertEquals(0.0, workoutDay.kcalsCompleted, 0.0)
        assertEquals(listOf(378, 567, 189, 284, 473), workoutDay.intakes.map { it.kcals })

        // Validating the breakfast of the workout day (first tab).
        runBlocking { screen.validateIntake(0, true) }
        assertNull(screen.error.value)
        val validated: Diet = (loadDay(screen, today) as DietState.Loaded).diet
        assertTrue(validated.intakes[0].isValidated)
        assertEquals(378.0, validated.kcalsCompleted, 0.0)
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
