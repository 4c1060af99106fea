// Stands for showAlert(message, positiveLabel), which no file held: the alert DalvoTixDetailsFragment shows.
package com.zalnerix.dalvotix.ui.fragment

import android.app.Activity
import android.app.AlertDialog

/** An alert with [message] and one button, [positiveLabel], that closes it. */
fun Activity.showAlert(message: String, positiveLabel: String) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(positiveLabel) { dialog, _ -> dialog.dismiss() }
        .show()
}
