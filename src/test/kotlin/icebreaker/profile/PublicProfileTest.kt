package icebreaker.profile

import android.view.View
import app.account.usecase.LogoutRepository
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
import com.zalnerix.settings.ui.MainSettingsFragment
import com.zalnerix.settings.ui.SettingsActivity
import com.zalnerix.settings.ui.screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.shows
import testing.tap
import testing.typeInto
import testing.waitFor

/**
 * The public profile edited from the settings, after a login: Settings → Public profile opens
 * ConfigSettingsIcebreakerActivity, whose editor (ServiceScreenLambda's profile form over ConfigLaterViewModel)
 * shows the member's profile; a bad nickname shows the view model's error, a good one is saved and shows
 * again when the page opens anew. When the profile can't be fetched, the form shows the member's own name, and an
 * edit of it enables Save.
 */
@RunWith(RobolectricTestRunner::class)
class PublicProfileTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @Test
    fun theMemberChangesTheNicknameFromTheSettings() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, logIn()).setup().get()
        tap(home, home.getString(2131953101))
        tap(home, "Settings")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val row = (settings.screen as MainSettingsFragment).binding.publicProfileRow
        assertTrue(waitFor { row.visibility == View.VISIBLE })
        row.performClick()
        val editor = shadowOf(settings).nextStartedActivity
        assertEquals(ConfigSettingsIcebreakerActivity::class.java.name, editor.component?.className)

        Robolectric.buildActivity(ConfigSettingsIcebreakerActivity::class.java, editor).use { controller ->
            val activity = controller.setup().get()
            assertTrue(shows(activity, "Demo M."))
            val save = activity.getString(2131951767)
            typeInto(activity, "Demo M.", "R")
            tap(activity, save)
            assertTrue(shows(activity, "The nickname must be 3 to 20"))
            typeInto(activity, "R", "Rosa M.")
            tap(activity, save)
            assertTrue(shows(activity, "Your public profile is saved."))
        }
        Robolectric.buildActivity(ConfigSettingsIcebreakerActivity::class.java, editor).use { controller ->
            assertTrue(shows(controller.setup().get(), "Rosa M."))
        }
    }

    @Test
    fun theOwnNameCanBeEditedWhenTheProfileFailsToLoad() {
        logInDemoMember()
        keepCentreSettings()
        runBlocking { GlobalContext.get().get<LogoutRepository>().logout() }
        val viewModel = GlobalContext.get().get<IcebreakerBaseViewModel> { parametersOf(false) }
        // The backend refuses the ended session: the form shows the member's own name instead.
        assertTrue(waitFor { viewModel.profileState.value.nickname.isNotEmpty() })
        viewModel.updateProfileState("Rosa M.", null, null, null)
        assertTrue((viewModel.eventsState.value as IcebreakerProfileEvents).activeSaveChanges)
    }
}
