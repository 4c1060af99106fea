package app.preferences

import android.content.Context
import app.prefs2.AccountsPrefs
import app.prefs2.BasculeConfigPrefs
import app.prefs2.CenterPrefs
import app.prefs2.ChatPrefs
import app.prefs2.LoginPrefs
import app.prefs2.NotificationPrefs
import app.prefs2.PreferencesStore
import app.prefs2.RegisterTokenPrefs
import app.prefs2.SelectedCenterPrefs
import app.prefs2.TokenListPrefs
import app.prefs2.WorkoutPrefs

/**
 * Every preferences file that holds the signed-in member's data, so that logout can clear them
 * all: userPreferences is the member's list of centres and profilePreferences the body profile
 * the scale uses.
 */
class PreferencesUtils(context: Context) {
    val loginPreferences = LoginPrefs(context)
    val userPreferences = CenterPrefs(context)
    val settingsPreferences = PreferencesStore(context)
    val accountsPreferences = AccountsPrefs(context)
    val centerPreferences = SelectedCenterPrefs(context)
    val deviceTokenPreferences = RegisterTokenPrefs(context)
    val notificationPreferences = NotificationPrefs(context)
    val chatPreferences = ChatPrefs(context)
    val tokenListPreferences = TokenListPrefs(context)
    val profilePreferences = BasculeConfigPrefs(context)
    val workoutPreferences = WorkoutPrefs(context)
}
