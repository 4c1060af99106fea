package app.dialog

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.HostActivity
import testing.viewTexts
import testing.waitFor

/**
 * The permission dialog (PermissionDialogFragment, which VideoCallActivity shows when the camera or the
 * microphone is refused; the call itself needs Twilio's native code, so the dialog is shown here in a
 * bare activity): its binding shows the data's title over the layout's own texts, and its header's
 * button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionDialogTest {

    // Stops the app's Koin after the test, as every test's App starts its own.
    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theDialogShowsItsTextsAndItsHeaderButtonClosesIt() {
        val activity: FragmentActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val dialog = PermissionDialogFragment().apply { permissionData = PermissionDataModel().also { it.title = "Camera and microphone needed" } }
        dialog.show(activity.supportFragmentManager, "PERMISSION_DIALOG")
        assertTrue(waitFor { dialog.view != null })
        val texts = viewTexts(dialog.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Camera and microphone needed", activity.getString(com.Zaltalin.TgApp.R.string.permission_dialog_message))))

        dialog.binding.dialogHeader.toolbarBinding.navigationButton.performClick()
        assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag("PERMISSION_DIALOG") == null })
    }
}
