package com.zalnerix.workout.activities

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.composeNodes
import testing.composeTexts
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.tap

/**
 * My workouts and programs: MyTrainingActivity, opened as the diary's training card opens
 * it (no title extra), lists under its default title the member's own workouts and programs, which
 * MyTrainingViewModel loads on resume through WorkoutRepository and AnalyticsTracker from the backend
 * stand-in; a search that matches none shows the empty message. A tapped row opens its workout in
 * SeeWorkoutActivity (the workout's exercises from the stand-in) or its program in ProgramsActivity, through
 * ActionDispatcher's case 17, whose page shows the program ZenvoDexViewModel loads,
 * or the error text when the load fails.
 */
@RunWith(RobolectricTestRunner::class)
class MyTrainingActivityTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theMembersWorkoutsAndProgramsAreListedAndSearched() {
        logInDemoMember()
        keepCentreSettings()
        Robolectric.buildActivity(MyTrainingActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            val texts = composeTexts(activity) { "My summer plan" in it }
            assertTrue(texts.toString(), texts.containsAll(listOf("My workouts", "My upper body", "My summer plan")))

            val search = composeNodes(activity).first { SemanticsProperties.EditableText in it.config }
            search.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("zzz"))
            val found = composeTexts(activity) { "No workouts or programs" in it }
            assertTrue(found.toString(), "No workouts or programs" in found && "My summer plan" !in found)
        }
    }

    @Test
    fun aTappedRowOpensItsWorkoutOrProgram() {
        logInDemoMember()
        keepCentreSettings()
        Robolectric.buildActivity(MyTrainingActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            // The member's own workout opens as an assigned one, on its exercises from the backend stand-in.
            tap(activity, "My upper body")
            val workout = shadowOf(activity).nextStartedActivity
            assertEquals(SeeWorkoutActivity::class.java.name, workout.component?.className)
            assertEquals("my-31", workout.getStringExtra("workoutId"))
            Robolectric.buildActivity(SeeWorkoutActivity::class.java, workout).use {
                val texts = composeTexts(it.setup().get()) { t -> "Squat" in t }
                assertTrue(texts.toString(), texts.containsAll(listOf("My upper body", "Warm-up", "Squat")))
            }
            tap(activity, "My summer plan")
            val program = shadowOf(activity).nextStartedActivity
            assertEquals(ProgramsActivity::class.java.name, program.component?.className)
            assertEquals("my-pg-51", program.getStringExtra("programId"))
            // The program page loads the program through ZenvoDexViewModel: its name and its workouts, week by week.
            Robolectric.buildActivity(ProgramsActivity::class.java, program).use {
                val texts = composeTexts(it.setup().get()) { t -> t.any { text -> text.startsWith("Leg day") } }
                assertTrue(texts.toString(), texts.containsAll(listOf("My summer plan", "Week 1", "Week 2", "Start program")))
                assertTrue(texts.toString(), texts.any { t -> t.startsWith("Core basics") } && texts.any { t -> t.startsWith("Leg day") })
            }
        }
    }

    @Test
    fun aProgramThatFailsToLoadShowsTheErrorText() {
        logInDemoMember()
        keepCentreSettings()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProgramsActivity::class.java).putExtra("programId", "pg-404")
        Robolectric.buildActivity(ProgramsActivity::class.java, intent).use {
            val texts = composeTexts(it.setup().get()) { t -> "Common response error" in t }
            assertTrue(texts.toString(), "Common response error" in texts && "Start program" in texts)
        }
    }
}
