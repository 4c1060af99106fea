package com.zalnerix.diet.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.editor.IntakeViewHolder
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.diet.R
import com.zalnerix.diet.ui.fragments.DietErrorFragment
import com.zalnerix.diet.ui.fragments.DietFragment
import com.zalnerix.diet.ui.fragments.DietLOPDFragment
import com.zalnerix.diet.ui.fragments.GenerateDietFragment
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import androidx.core.view.isVisible
import diary.components.DietTodayComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.runBlocking
import android.os.Looper
import java.time.Duration
import java.time.LocalDate
import app.dialog.AdBlockingDialogFragment
import app.suspend.PollsRepository
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import testing.BackendStandIn
import testing.composeNodes
import testing.keepCentreSettings
import testing.shown
import testing.viewTexts
import testing.waitFor

/**
 * The member's diet: after a login, the home diary's diet card button opens DietActivity (the diary graph's
 * mainToDiet, "dietDay"); a member without a diet gives the consent, and the generate-diet form makes the diet
 * (DietRepository, DietApi, the backend stand-in); the diet opened again lists the day's intakes, and the first one is
 * validated with its row's switch.
 */
@RunWith(RobolectricTestRunner::class)
class DietActivityTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    private fun openDiet(dietDay: DietViewData?) =
        Robolectric.buildActivity(DietActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DietActivity::class.java)
            .putExtras(Bundle().apply { putParcelable("dietDay", dietDay) })).setup()

    /** The diet screen shown once it is [T]. */
    private inline fun <reified T : Fragment> Activity.screen(): T {
        val host = (this as DietActivity).supportFragmentManager.findFragmentById(R.id.diet_nav_host_fragment) as NavHostFragment
        var shown: Fragment? = null
        assertTrue(T::class.java.simpleName, waitFor { shown = host.childFragmentManager.primaryNavigationFragment; shown is T })
        return shown as T
    }

    @Test
    fun theMemberGoesBackFromTheNoDietScreenToTheConsent() {
        logIn()
        keepCentreSettings()
        // A member without a diet opens it (not to generate one): the consent, then the screen that says there is none.
        openDiet(DietViewData(requestLOPD = true)).use { controller ->
            controller.get().screen<DietLOPDFragment>().requireView().findViewById<android.view.View>(R.id.btnDietLopdYes)!!.performClick()
            controller.get().screen<DietErrorFragment>()
            // Back from it, the consent is shown again and stays.
            controller.get().onBackPressedDispatcher.onBackPressed()
            controller.get().screen<DietLOPDFragment>()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            controller.get().screen<DietLOPDFragment>()
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theMemberGeneratesADietAndValidatesAnIntake() {
        val homeIntent = logIn()
        // The member has answered the centre's polls.
        runBlocking { GlobalContext.get().get<PollsRepository>().run { (1..3).forEach { removePoll("poll-501-$it") } } }
        keepCentreSettings()
        // No diet yet: once the ad is closed, the diary's diet card offers to generate one, and its button opens the diet.
        val dietIntent = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).use { controller ->
            val home = controller.setup().get()
            fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)).also { composeNodes(home) }
            var ad: AdBlockingDialogFragment? = null
            assertTrue(waitFor { frame(); ad = home.shown(); ad != null })
            ad!!.binding.toolbar.getToolbarBinding().backButton.performClick()
            var card: DietTodayComponent? = null
            assertTrue(waitFor {
                frame()
                card = home.shown<MainDiaryFragment>()?.diaryViewModel?.controllers?.filterIsInstance<DietTodayComponent>()?.firstOrNull()
                runCatching { card!!.binding.btnDiaryGenerateDiet.root.isVisible }.getOrDefault(false)
            })
            card!!.binding.btnDiaryGenerateDiet.root.performClick()
            shadowOf(home).nextStartedActivity
        }
        assertEquals(DietActivity::class.java.name, dietIntent.component?.className)
        Robolectric.buildActivity(DietActivity::class.java, dietIntent).setup().use { controller ->
            controller.get().screen<DietLOPDFragment>().requireView().findViewById<android.view.View>(R.id.btnDietLopdYes)!!.performClick()
            // The form comes filled from the member's data (175 cm, active, losing weight, evening); the weight is typed.
            val form = controller.get().screen<GenerateDietFragment>().requireView()
            form.findViewById<EditText>(R.id.etDietGenerateWeight)!!.setText("70")
            form.findViewById<android.view.View>(R.id.btnDietGenerate)!!.performClick()
            // The form's own load of today's diet has told the member there is none; then the generation answers.
            assertTrue(waitFor { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message } == "Your diet has been generated." })
            // Both have ended, so the form's loading indicator is gone.
            assertFalse(form.findViewById<android.view.View>(R.id.loadingDietGenerate)!!.isVisible)
        }

        // Opened without a day: today's menu, from the diet just made.
        openDiet(null).use { controller ->
            val diet = controller.get().screen<DietFragment>()
            val list = diet.binding.recyclerView
            assertTrue(waitFor { (list.adapter?.itemCount ?: 0) == 5 && list.childCount > 0 })
            assertEquals(listOf("Breakfast", "Pre-workout", "Post-workout", "Lunch", "Dinner"), diet.viewModel.menu.value!!.dietList.map { it.name })
            assertTrue(viewTexts(list).contains("Breakfast"))

            // Today's breakfast validated with its row's switch; the day loaded again shows it validated.
            val switch = (list.findViewHolderForAdapterPosition(0) as IntakeViewHolder).binding.switchIntakeMenuDietValidate
            composeNodes(switch).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(waitFor {
                diet.viewModel.menu.value!!.dietList[0].isValidated &&
                    (list.findViewHolderForAdapterPosition(0) as? IntakeViewHolder)?.binding?.switchIntakeMenuDietValidate?.isChecked == true
            })

            // While a day loads, the screen shows its loading indicator, and hides it once the day is in.
            diet.viewModel.loadDay(LocalDate.now().toString())
            assertTrue(diet.binding.progressBar.isVisible)
            assertTrue(waitFor { diet.viewModel.loading.value == false && !diet.binding.progressBar.isVisible })
        }
    }
}
