package com.zalnerix.settings.ui

import android.view.View
import app.account.usecase.SettingsRepository
import app.settings.language.LanguageViewHolder
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.waitFor

/**
 * Changing the language from the settings hub: the language row opens ChangeLanguageFragment, which lists the
 * languages the backend stand-in offers with the member's own chosen; choosing another and saving
 * changes the member's language on the server, and the settings the app keeps then carry it.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageScreenTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        logInDemoMember()
        keepCentreSettings()
    }

    @Test
    fun theLanguageRowListsTheLanguagesAndSavesTheChosenOne() {
        val activity = openSettings()
        (activity.screen as MainSettingsFragment).binding.languageRow.performClick()

        var screen: ChangeLanguageFragment? = null
        assertTrue(waitFor {
            screen = activity.screen as? ChangeLanguageFragment
            screen?.view != null && screen!!.binding.recyclerView.findViewHolderForAdapterPosition(1) != null
        })
        val binding = screen!!.binding
        fun row(position: Int) = (binding.recyclerView.findViewHolderForAdapterPosition(position) as LanguageViewHolder).binding
        assertEquals(listOf("Español", "English"), (0..1).map { row(it).radioButton.text.toString() })
        // The login sent the phone's language (English), which became the member's.
        assertEquals(listOf(false, true), (0..1).map { row(it).radioButton.isChecked })
        assertEquals(View.GONE, binding.emptyView.visibility)
        assertFalse(binding.buttonDone.isEnabled)

        row(0).container.performClick()
        assertTrue(waitFor { binding.buttonDone.isEnabled && row(0).radioButton.isChecked })
        binding.buttonDone.performClick()
        val settings = GlobalContext.get().get<SettingsRepository>()
        assertTrue(waitFor { settings.getCurrentLanguage() == "es" })
    }
}
