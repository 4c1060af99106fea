package com.zalnerix.home

import android.app.Activity
import android.content.Intent
import android.view.View
import app.account.usecase.DietRepository
import app.account.usecase.SettingsRepository
import com.google.gson.Gson
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.dalvotix.ui.activity.DalvoTixActivity
import com.zalnerix.diet.ui.activities.DietActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import testing.BackendStandIn
import testing.composeNodes
import testing.tap
import testing.texts
import testing.viewTexts
import testing.waitFor

/**
 * The centre tab's sections: after the demo member logs in from the login screen, each
 * card of the Centre tab (CenterPage) goes through ActionDispatcher's case 0 and opens its area through case 17:
 * the areas open on their data from the backend stand-in, the link sections their page in the app's web view, the
 * partner app signed in. The on-demand section opens the centre's integration link (resultCallbackLambda
 * through HomeViewModel).
 * A tall screen keeps every card laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CentreSectionsTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** The home shell opened by the login screen, on its Centre tab. */
    private fun centre(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, logIn()).setup().get()
        tap(home, "Centre")
        return home
    }

    /** The intent that tapping the card [title] started. */
    private fun started(home: HomeActivity, title: String): Intent {
        tap(home, title)
        var intent: Intent? = null
        assertTrue(title, waitFor { intent = shadowOf(home).nextStartedActivity; intent != null })
        return intent!!
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** [intent] opens [screen], which comes to show [text] in its views or its Compose screen, laid out as a frame would. */
    private fun <T : Activity> opensOn(intent: Intent, screen: Class<T>, text: String) {
        assertEquals(screen.name, intent.component?.className)
        Robolectric.buildActivity(screen, intent).use { controller ->
            val activity = controller.setup().get()
            val decor = activity.window.decorView
            val metrics = activity.resources.displayMetrics
            assertTrue("${screen.simpleName}: $text", waitFor {
                decor.measure(exactly(metrics.widthPixels), exactly(metrics.heightPixels))
                decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
                (viewTexts(decor) + composeNodes(activity).flatMap { it.texts() }).any { text in it }
            })
        }
    }

    @Test
    fun eachSectionOpensItsArea() {
        val home = centre()
        // The centre gives its members rewards (the settings kept at login, as the backend would send them).
        val settings = GlobalContext.get().get<SettingsRepository>()
        val kept = settings.getCenterSettingAndPermission()
        settings.settingsPreferences.prefs.edit().putString(settings.settingsPreferences.centerSettingAndPermissionKey,
            Gson().toJson(kept.copy(centerPermission = kept.centerPermission.copy(isActiveRewardForMembers = true)))).commit()

        opensOn(started(home, "Training"), TrainingActivity::class.java, "Strength")
        opensOn(started(home, "Virtual classes"), DalvoTixActivity::class.java, "Power yoga")
        // Rewards before the news: the news screen refreshes the settings from the backend, where the demo centre has them off.
        opensOn(started(home, "Rewards"), RewardsActivity::class.java, "350")
        opensOn(started(home, "Centre news"), NotificationHistoryActivity::class.java, "Class cancelled")
        opensOn(started(home, "Questionnaires"), QuestionnairesActivity::class.java, "Lifestyle habits")
        // The services' page lists the centre's service categories.
        opensOn(started(home, "Extra services"), ServicesActivity::class.java, "Physiotherapy")
        for ((title, url) in listOf(
            "Occupancy" to "https://capacity.fitclub.example/centro",
            "Book a court" to "https://booking.fitclub.example/courts",
            "Book the spa" to "https://booking.fitclub.example/spa",
        )) {
            val page = started(home, title)
            assertEquals(WebViewActivity::class.java.name, page.component?.className)
            assertEquals(url, page.getStringExtra("URL_CUSTOM"))
        }
        // The partner app, signed in with the member's token.
        val partner = started(home, "Partner app").dataString!!
        assertTrue(partner, partner.startsWith("fitclub://parameters?token="))
        // The class booking on the centre's timetable, and the diet (today's: no day given) of a member who has one.
        opensOn(started(home, "Classes"), BookingActivity::class.java, "Spinning")
        val diet = started(home, "Nutrition")
        assertNull(diet.extras?.get("dietDay"))
        runBlocking { GlobalContext.get().get<DietRepository>().generateDiet(GenerateDiet(1, "1990-05-20", 175, 70.0, 2, 1, 2)) }
        opensOn(diet, DietActivity::class.java, "Breakfast")
    }

    @Test
    fun rewardsOfACentreWithoutThemAreRefused() {
        val home = centre()
        tap(home, "Rewards")
        assertTrue(waitFor { ShadowAlertDialog.getLatestAlertDialog() != null })
        assertEquals("Your centre does not offer rewards.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun theOnDemandSectionOpensTheCentresIntegrationLink() {
        val page = started(centre(), "On-demand workouts")
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("https://ondemand.fitclub.test/centres/501", page.getStringExtra("URL_CUSTOM"))
    }
}
