package com.zalnerix.wallet

import android.app.Activity
import android.content.Intent
import app.account.usecase.SettingsRepository
import com.google.gson.Gson
import com.zalnerix.wallet.activity.WalletActivity
import com.zalnerix.wallet.activity.WalletComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.viewTexts
import testing.waitFor

/**
 * The benefits wallet through its screens: WalletComposeActivity (the rewards tutorial done) opens WalletActivity,
 * whose WalletFragment shows the member's name and the tabs the centre and the member are allowed,
 * with the member's credits and plans (GET api/v1/wallet) and points (the rewards settings).
 */
@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** The wallet as the app opens it: its compose screen, which hands over to WalletActivity. */
    private fun openWallet(): Activity {
        val entry = Robolectric.buildActivity(WalletComposeActivity::class.java).setup().get()
        var started: Intent? = null
        assertTrue(waitFor { shadowOf(entry).nextStartedActivity?.also { started = it } != null })
        assertEquals(WalletActivity::class.java.name, started!!.component!!.className)
        assertTrue(entry.isFinishing)
        return Robolectric.buildActivity(WalletActivity::class.java, started).setup().get()
    }

    @Test
    fun theMembersPlansAndCreditsAreShown() {
        logInDemoMember()
        keepCentreSettings()
        val wallet = openWallet()
        val root = wallet.window.decorView
        assertTrue(waitFor { viewTexts(root).contains("12 credits") })
        val shown = viewTexts(root)
        assertTrue(shown.contains("Demo"))
        assertTrue(shown.contains("FitClub Premium\nClasses, spa and trainer"))
        // The demo centre gives no member rewards: the points tab is left out.
        assertFalse(shown.contains("Txt points"))
    }

    @Test
    fun aCentreWithMemberRewardsShowsThePointsFirst() {
        logInDemoMember()
        keepCentreSettings()
        val settings = GlobalContext.get().get<SettingsRepository>()
        val kept = settings.getCenterSettingAndPermission()
        val withRewards = kept.copy(centerPermission = kept.centerPermission.copy(isActiveRewardForMembers = true))
        settings.settingsPreferences.prefs.edit()
            .putString(settings.settingsPreferences.centerSettingAndPermissionKey, Gson().toJson(withRewards)).commit()
        val root = openWallet().window.decorView
        assertTrue(waitFor { viewTexts(root).contains("350 points") })
        assertTrue(viewTexts(root).containsAll(listOf("Txt points", "Txt plans and credits")))
    }
}
