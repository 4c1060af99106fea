package com.zalnerix.launch.ui.fragments

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Explains why the app asks for a permission. Its button closes the sheet and hands the caller
 * the settings action that opens the app's notification settings; the caller decides whether to
 * ask again or to open those settings.
 */
class PermissionsBottomSheet(
    private val title: String = "",
    private val subtitle: String = "",
    private val message: String = "",
    private val onPermissionsGranted: ((String) -> Unit)? = null
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = title })
            addView(TextView(context).apply { text = subtitle })
            addView(TextView(context).apply { text = message })
            addView(Button(context).apply {
                text = getString(android.R.string.ok)
                setOnClickListener {
                    dismiss()
                    onPermissionsGranted?.invoke(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (the no-argument constructor), the sheet has no caller to hand the
        // action to; it closes, as the re-created caller asks again and shows a new one.
        if (onPermissionsGranted == null) dismiss()
    }

    companion object {
        const val TAG = "PermissionsBottomSheet"
    }
}
