package com.zalnerix.diet.ui.fragments

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.zalnerix.diet.R

/** Shows a short toast reading "title: message". */
fun Fragment.showToast(title: String, message: String) {
    Toast.makeText(requireContext(), "$title: $message", Toast.LENGTH_SHORT).show()
}

/**
 * Shows the generic error text with the backend's error code. With actionOnClick (a button text
 * resource and its action) a Snackbar is shown instead, whose button runs the action.
 */
fun Fragment.showToastError(code: Int, actionOnClick: Pair<Int, () -> Unit>? = null) {
    val message = getString(R.string.errores_generico_texto) + " ($code)"
    if (actionOnClick == null) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    } else {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
            .setAction(actionOnClick.first) { actionOnClick.second() }
            .show()
    }
}
