package com.zalnerix.settings.ui

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import app.account.usecase.SettingsRepository
import app.dialog.InfoDialogFragment
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.settings.R
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.navigation.fragment.findNavController
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.waitFor

/**
 * The scale settings: the hub's "Physical information and scale" row opens BasculeConfigFragment,
 * whose form (BasculeConfigObserver) shows the member's kept birthdate, height, gender and activity level;
 * the member changes them and accepts (BasculeConfigClickListener), the server keeps them and the screen
 * goes back. A height outside the form's range shows the height dialog; one the server refuses is told.
 */
@RunWith(RobolectricTestRunner::class)
class BasculeConfigScreenTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        logInDemoMember()
        keepCentreSettings()
    }

    private fun SettingsActivity.openScaleSettings(): BasculeConfigFragment {
        (screen as MainSettingsFragment).binding.physicalInformationRow.performClick()
        assertTrue(waitFor { screen is BasculeConfigFragment })
        return screen as BasculeConfigFragment
    }

    /** The form as shown: birthdate, height in centimetres, gender, activity level. */
    private fun BasculeConfigFragment.form() = with(binding) {
        listOf(emailInput.text, phoneInput.text, countryDropdown.text, cityDropdown.text).map { it.toString() }
    }

    /** A tap on the dropdown's item at [position], as the member picks it. */
    private fun AutoCompleteTextView.pick(position: Int) {
        showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        listSelection = position
        shadowOf(Looper.getMainLooper()).idle()
        performCompletion()
    }

    private fun keptData() = runBlocking {
        (GlobalContext.get().get<SettingsRepository>().fetchSettings(DeviceIdentity("device-1", "Robolectric")) as Success)
            .data.personalData
    }

    @Test
    fun theMemberChangesTheirDataAndFindsItKept() {
        val activity = openSettings()
        var screen = activity.openScaleSettings()
        // The demo member's: born 17/05/1990, 175 cm, gender 1, the second of the four activity levels.
        assertEquals(listOf("17/05/1990", "175", activity.getString(R.string.lbl_man), activity.getString(R.string.lbl_activity_level_message1)), screen.form())
        with(screen.binding) {
            assertTrue(buttonConfirm.isEnabled)
            phoneInput.setText("182")
            countryDropdown.pick(0)
            cityDropdown.pick(3)
            buttonConfirm.performClick()
        }
        assertTrue(waitFor { activity.screen is MainSettingsFragment })
        with(keptData()) {
            assertEquals(listOf(182.0, 0, 4, "1990-05-17"), listOf(height, gender, activityLevel, birthdate))
        }

        screen = activity.openScaleSettings()
        assertEquals(listOf("17/05/1990", "182", activity.getString(R.string.lbl_female), activity.getString(R.string.lbl_activity_level_message3)), screen.form())
    }

    @Test
    fun aHeightOutOfRangeShowsTheHeightDialogAndOneTheServerRefusesIsTold() {
        val activity = openSettings()
        val screen = activity.openScaleSettings()
        screen.binding.phoneInput.setText("300")
        screen.binding.buttonConfirm.performClick()
        assertTrue(waitFor { screen.parentFragmentManager.findFragmentByTag("HEIGHT_DIALOG_OBLIGATION") != null })
        val dialog = screen.parentFragmentManager.findFragmentByTag("HEIGHT_DIALOG_OBLIGATION") as InfoDialogFragment
        assertEquals(activity.getString(R.string.txt_bascule_body_height_format, 100, 290), dialog.binding.label.text.toString())

        // In the form's range, above what the server takes (250 cm): the form comes back with the message.
        screen.binding.phoneInput.setText("260")
        screen.binding.buttonConfirm.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.generic_try_again) })
        assertEquals(View.GONE, screen.binding.containerFrame.visibility)
        assertEquals(R.id.basculeConfigFragment, screen.findNavController().currentDestination?.id)
        assertEquals(175.0, keptData().height, 0.0)
    }
}
