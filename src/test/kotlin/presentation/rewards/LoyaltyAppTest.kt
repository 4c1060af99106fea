package presentation.rewards

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.navigation.ActivityNavigator
import backend.BackendServer
import com.zalnerix.common.entities.api.LoyaltyInfoApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.logInDemoMember

/**
 * Opening the partner loyalty app: LoyaltyViewModel (as Koin builds it) fetches the loyalty
 * app's link (its LoyaltyResultStep) through ExternalAppRepository and LoyaltyApi from the backend stand-in, then the app's
 * navigator (ActivityNavigator, kind 6) opens the loyalty app when the device has it, and the Play
 * Store page of its package when it does not (Robolectric's package manager decides which resolves).
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyAppTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun install(pkg: String, scheme: String) {
        val component = ComponentName(pkg, "$pkg.MainActivity")
        val pm = shadowOf(context.packageManager)
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme(scheme)
        })
    }

    @Test
    fun theLoyaltyAppOpensWhenInstalledElseItsPlayStorePage() {
        val info = runBlocking {
            logInDemoMember()
            var app: LoyaltyInfoApp? = null
            LoyaltyResultStep({ app = it }, koin.get<LoyaltyViewModel>()).run()
            app!!
        }
        // The screen's context: an activity.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val app = shadowOf(context)
        app.checkActivities(true)
        install("com.android.vending", "market")

        // Without the loyalty app, its Play Store page opens.
        ActivityNavigator(activity, 6).invoke(info)
        assertEquals("market://details?id=${info.packageAndroid}", app.nextStartedActivity.dataString)

        // With it installed, the app opens, signed in with the member's token and the centre's key.
        install(info.packageAndroid, "fitclub")
        ActivityNavigator(activity, 6).invoke(info)
        val opened = app.nextStartedActivity.data!!
        assertEquals("fitclub", opened.scheme)
        assertEquals(info.token, opened.getQueryParameter("authentication_token"))
        assertEquals(BackendServer.DEMO_APP_KEY, opened.getQueryParameter("api_key"))
    }
}
