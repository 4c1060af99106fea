/*
 * Builds the exit confirmation from string and colour resources and shows it as a dialog fragment
 * under a fixed tag. The listener receives the button taps.
 */
package utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.dialog.ConfirmationDialogData
import app.dialog.ConfirmationDialogFragment
import app.dialog.DialogActionListener
import com.zalnerix.training.R

/**
 * Asks before leaving a screen with unsaved changes; the listener's primary action leaves, the
 * secondary one stays.
 */
fun showExitConfirmationDialog(
    context: Context,
    fragmentManager: FragmentManager,
    listener: DialogActionListener,
) {
    // The confirmation data holds the texts and listener, with the app's primary colour read
    // through ContextCompat.
    val data = ConfirmationDialogData(
        "",
        context.getString(R.string.gtu_popup_close_serie_desc),
        context.getString(R.string.gtu_popup_close_serie_cancel),
        context.getString(R.string.gtu_popup_close_serie_ok),
        listener,
        ContextCompat.getColor(context, R.color.primary),
    )
    // The data is set before show, so the dialog has it when it is created. The fixed tag lets the
    // FragmentManager find the dialog by that tag.
    ConfirmationDialogFragment().apply { this.data = data }
        .show(fragmentManager, "EXIT_CONFIRMATION_DIALOG")
}
