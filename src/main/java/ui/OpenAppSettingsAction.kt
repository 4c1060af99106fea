/*
 * Resets both permission states to false, then opens the system application details settings
 * screen for this app's package. Both modes run exactly the same steps.
 */
package ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

class OpenAppSettingsAction(
    private val context: Context,
    private val grantedState: MutableState<Boolean>,
    private val resultState: MutableState<Boolean?>,
    private val mode: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Both states are cleared before the activity starts, so they already read false
                // while the settings screen is shown.
                grantedState.value = false
                resultState.value = false
                // The package: Uri built from context.packageName selects this app's details page.
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.fromParts("package", context.packageName, null)
                }
                context.startActivity(intent)
            }

            else -> {
                grantedState.value = false
                resultState.value = false
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.fromParts("package", context.packageName, null)
                }
                context.startActivity(intent)
            }
        }
    }
}
