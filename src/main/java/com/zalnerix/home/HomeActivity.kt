package com.zalnerix.home

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import app.home2.HomeBroadcastReceiver
import app.home2.HomeContent
import app.home2.HomeViewModel
import app.nav.tabs.TabCenterNavigation
import app.nav.tabs.TabChatNavigation
import app.nav.tabs.TabDiaryNavigation
import app.nav.tabs.TabMarketplaceNavigation
import app.nav.tabs.TabMyActivityNavigation
import app.nav.tabs.TabMyTrainingNavigation
import app.nav.tabs.TabNavigation
import app.nav.tabs.TabNotificationsNavigation
import app.nav.tabs.TabProfileNavigation
import app.nav.tabs.TabQrNavigation
import app.navigation.ActivityLauncher
import base.BaseActivity
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.wallet.activity.WalletActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home shell after login, from which the other areas' screens are reached through its tabs
 * and menu. Its Compose content (app.home2.HomeContent) creates the tab navigation and stores its
 * controller in [navController], and the primary colour it first shows in [primaryColorState].
 * It hosts fragments: the home tab's page is the diary's fragment (app.ui2.ScreenLambda).
 */
class HomeActivity : BaseActivity() {
    val viewModel: HomeViewModel by viewModel()
    lateinit var navController: NavHostController
    lateinit var primaryColorState: MutableState<Color>

    /** The colour that marks the selected tab and the menu (the section code reads it; HomeScaffold sets it). */
    lateinit var colorCustom: MutableState<Color>

    // The shell's broadcasts: chat and notification badges, a new message, tab changes, signing off.
    private val homeReceiver = HomeBroadcastReceiver(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HomeContent(this)
        }
        val filter = IntentFilter()
        for (action in listOf("SCROLL_TO_CONTACT", "UPDATE_CHAT_BADGE", "NOTIFY_HAS_NEW_MESSAGES", "NEW_MESSAGE", "NAV_TO_CHAT",
            "NAV_TO_PROFILE", "NAV_TO_SHOP", "THERE_IS_A_NOTIFICATION", "SIGN_OFF")) {
            filter.addAction("com.Zaltalin.TgApp.$action")
        }
        ContextCompat.registerReceiver(this, homeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    // The menu, badges and pending push are read again each time the shell comes back to the front.
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onDestroy() {
        unregisterReceiver(homeReceiver)
        super.onDestroy()
    }

    /** Sets [colorCustom] from the custom app's colour (HomeBroadcastReceiver's colour change). */
    fun setCustomColor(argb: Int) {
        colorCustom.value = Color(argb)
    }

    /**
     * A tab or menu entry chosen: the sections that are activities of their own (as the manifest
     * holds them) are started as the app's launchers start them; the others are shown in the shell.
     */
    fun handleMenuSection(section: NavCustomMenuSection) {
        when (section) {
            NavCustomMenuSection.SETTINGS -> ActivityLauncher(this, 5).invoke()
            NavCustomMenuSection.QR_CODE -> ActivityLauncher(this, 10).invoke()
            NavCustomMenuSection.NOTIFICATIONS -> startActivity(Intent(this, NotificationHistoryActivity::class.java))
            NavCustomMenuSection.WALLET -> startActivity(Intent(this, WalletActivity::class.java))
            else -> navigateTo(tabOf(section))
        }
    }

    /** Shows a section's page in the shell, one copy of it on the tab back stack. */
    fun navigateTo(tab: TabNavigation) {
        navController.navigate(tab.route) {
            popUpTo(TabDiaryNavigation.INSTANCE.route)
            launchSingleTop = true
        }
    }

    companion object {
        /** The shell's page of a section (WorkoutScreenLambda's home graph); the home page for any other. */
        @JvmStatic
        fun tabOf(section: NavCustomMenuSection): TabNavigation = when (section) {
            NavCustomMenuSection.CENTER -> TabCenterNavigation.INSTANCE
            NavCustomMenuSection.CHAT -> TabChatNavigation.INSTANCE
            NavCustomMenuSection.SHOP -> TabMarketplaceNavigation.INSTANCE
            NavCustomMenuSection.PROFILE -> TabProfileNavigation.INSTANCE
            NavCustomMenuSection.QR_CODE -> TabQrNavigation.INSTANCE
            NavCustomMenuSection.NOTIFICATIONS -> TabNotificationsNavigation.INSTANCE
            NavCustomMenuSection.MY_ACTIVITY -> TabMyActivityNavigation.INSTANCE
            NavCustomMenuSection.MY_TRAINING -> TabMyTrainingNavigation.INSTANCE
            else -> TabDiaryNavigation.INSTANCE
        }
    }
}
