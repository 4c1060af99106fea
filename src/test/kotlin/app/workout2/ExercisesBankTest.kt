package app.workout2

import android.content.Context
import android.os.Looper
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember

/**
 * The exercise bank of the create-workout screen: ExercisesBankViewModel as Koin builds it
 * for FilterWorkoutsScreen (with the exercise type) downloads the centre's bank through
 * ProgramDataSource and WorkoutApi.getExercisesBankVersions, keeps it on the device with its version,
 * lists the type's exercises and searches them.
 */
@RunWith(RobolectricTestRunner::class)
class ExercisesBankTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Suppress("UNCHECKED_CAST")
    private fun titles(viewModel: ExercisesBankViewModel, expected: Int): List<String> {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.stateFlow.value as AddOrReplaceExerciseState
            if (!state.loading && state.exerciseList?.size == expected) return@repeat
            Thread.sleep(50)
        }
        val list = (viewModel.stateFlow.value as AddOrReplaceExerciseState).exerciseList as List<ExerciseBankItem>?
        return list.orEmpty().map { it.title }
    }

    @Test
    fun theBankIsDownloadedKeptListedByTypeAndSearched() {
        logInDemoMember()
        keepCentreSettings()
        // Strength (5), FilterWorkoutsScreen's default type.
        val strength = koin.get<ExercisesBankViewModel> { parametersOf(5) }
        assertEquals(listOf("Squat", "Bench press", "Split squat"), titles(strength, 3))
        strength.search("squat")
        assertEquals(listOf("Squat", "Split squat"), titles(strength, 2))
        val prefs = context.getSharedPreferences("ExercisesBankPreferences", Context.MODE_PRIVATE)
        assertEquals(3, prefs.getInt("ExercisesBankPreferences_Version", 0))
    }
}
