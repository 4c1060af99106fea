package app.home

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.account.usecase.SettingsRepository
import app.dialog.AdBlockingDialogFragment
import app.suspend.PollsRepository
import app.weight.ManualRegisterWeightViewModel
import backend.BackendServer
import backend.HomeEndpoints
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.common.entities.api.home.CurrentWeightData
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.externalactivities.ui.activities.NavExternalActivities
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import diary.components.DiaryComponent
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.BackendStandIn
import testing.composeNodes
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.row
import testing.viewTexts
import testing.waitFor
import viewmodel.GenerateDietViewModel
import java.time.Duration
import java.util.Locale

/**
 * The rules under the diary's cards that DiaryTest's walk does not reach: a weighing becomes the
 * last-weight card's data, the induction assistant's card goes once every task is done (view models as Koin builds
 * them, loaded as their cards load them), and the ad's training action (MainViewModel's workoutResumeCoroutine)
 * finds the routine or, without one, self training. From the Home tab's diary: the activity card's rows
 * of today open the booked video session and the online class as an external activity.
 */
@RunWith(RobolectricTestRunner::class)
class DiaryCardsTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun aWeighingIsTheLastWeightAndTheAssistantGoesOnceItsTasksAreDone() {
        logInDemoMember()
        // A weight entered by hand, newer than the member's scale weighings, becomes the last-weight card's value.
        val manual = koin.get<ManualRegisterWeightViewModel>()
        manual.submitManualWeight(72.5, 23.7f, 18.5f, 33.0, 175, "2026-12-12")
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (manual.singleEvent.value != null) return@repeat
            Thread.sleep(50)
        }
        val weightCard = koin.get<CurrentWeightViewModel>()
        runBlocking { ProgressResultForwarder(weightCard).forward() }
        val weight = weightCard.weightEvent.value as CurrentWeightData
        assertEquals(72.5, weight.weight, 0.001)
        assertEquals(18.5, weight.massFat, 0.001)
        assertEquals("2026-12-12T00:00:00", weight.dateScale)

        // Induction assistant: once all its tasks are done there is no progress to show and it is marked complete.
        val assistant = koin.get<InductionAssistantViewModel>()
        HomeEndpoints.completeTasks(BackendServer.DEMO_MEMBER_ID, 3)
        runBlocking { AssistantProgressHandler(assistant).handle() }
        assertNull(assistant.progressEvent.value)
        assertEquals(true, assistant.inductionAssistantPreferences.prefs.getBoolean(assistant.inductionAssistantPreferences.completeKey, false))
    }

    @Test
    fun theTrainingActionFindsTheRoutineOrWithoutOneSelfTraining() {
        logInDemoMember()
        // The centre's permissions as the session check stores them.
        val settings = koin.get<SettingsRepository>()
        runBlocking { settings.saveSettings((settings.fetchSettings(DeviceIdentity("device-1", "Robolectric")) as Success).data) }
        val home = koin.get<MainViewModel>()
        var action: WorkoutNavAction? = null
        var model: WorkoutResumeData? = null
        runBlocking { workoutResumeCoroutine({ a, m -> action = a; model = m }, home) }
        assertEquals(WorkoutNavAction.ROUTINE, action)
        assertEquals("Full body starter", model!!.nameWorkout)

        // No workout assigned (404/1001): the centre lets members assign their own, so self training.
        HomeEndpoints.unassignWorkout(BackendServer.DEMO_MEMBER_ID)
        runBlocking { workoutResumeCoroutine({ a, m -> action = a; model = m }, home) }
        assertEquals(WorkoutNavAction.SELF_TRAINING, action)
        assertNull(model)
    }

    @Test
    fun theDietActionFindsTheDietOnADeviceWithOtherDigits() {
        logInDemoMember()
        keepCentreSettings()
        val form = koin.get<GenerateDietViewModel>()
        form.generateDietCoroutine(GenerateDiet(1, "17/05/1990", 175, 70.0, 2, 1, 2))
        assertTrue(waitFor { form.requestDiet.value != null })
        // The ad's diet action (MainViewModel's DietViewHandler) on a device in Arabic, whose digits are not Latin.
        var action: DietNavAction? = null
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        try {
            runBlocking { DietViewHandler({ a, _ -> action = a }, koin.get<MainViewModel>()).handle() }
        } finally {
            Locale.setDefault(locale)
        }
        assertEquals(DietNavAction.DIET, action)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theActivityCardsRowsOpenTheVideoSessionAndTheExternalActivity() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val homeIntent = logIn()
        keepCentreSettings()
        // The member has answered the centre's polls.
        runBlocking { koin.get<PollsRepository>().run { (1..3).forEach { removePoll("poll-501-$it") } } }
        Robolectric.buildActivity(HomeActivity::class.java, homeIntent).use { controller ->
            val home = controller.setup().get()
            var card: DiaryComponent? = null
            assertTrue(waitFor {
                // A frame of the home shell, whose Compose content (the diary's host among it) is laid out.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                composeNodes(home)
                val host = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.childFragmentManager
                    ?.findFragmentById(R.id.nav_host_diary) as NavHostFragment?
                // The centre's ad pops up first; the member closes it.
                (host?.childFragmentManager?.findFragmentByTag("CommercialDialog") as AdBlockingDialogFragment?)
                    ?.binding?.toolbar?.getToolbarBinding()?.backButton?.performClick()
                val diary = host?.childFragmentManager?.primaryNavigationFragment as MainDiaryFragment?
                card = diary?.diaryViewModel?.controllers?.firstOrNull { it is DiaryComponent } as DiaryComponent?
                runCatching { card!!.binding.recyclerView.adapter!!.itemCount == 2 }.getOrDefault(false)
            })
            val list = card!!.binding.recyclerView
            fun tapRow(name: String): String? {
                (0 until 2).map { row(list, it).itemView }.single { name in viewTexts(it) }.performClick()
                return shadowOf(home).nextStartedActivity?.component?.className
            }
            assertEquals(ScheduledVideoCallActivity::class.java.name, tapRow("Video session"))
            assertEquals(NavExternalActivities::class.java.name, tapRow("Yoga"))
        }
    }
}
