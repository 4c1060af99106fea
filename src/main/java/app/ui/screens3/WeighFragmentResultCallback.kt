/*
 * Handles three activity results of the weighing screen: the permission request, the bluetooth
 * enable request and the location settings request, chosen by the kind given at construction. Each
 * branch either hands control back to the fragment, through startScan or checkPermissions, or
 * shows a ConfirmationDialogFragment whose WeighFragmentDialogCallback receives a kind naming the
 * prompt it came from. Strings and the activity come from the fragment, so it must be attached
 * when a result arrives.
 */
package app.ui.screens3

import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import app.dialog.ConfirmationDialogData
import app.dialog.ConfirmationDialogFragment
import com.zalnerix.health.R
import com.zalnerix.health.ui.fragments.WeighFragment

/**
 * Result callback of [WeighFragment]: [kind] 0 handles the permission request,
 * 1 the bluetooth enable request and any other value the location settings request.
 */
class WeighFragmentResultCallback(private val fragment: WeighFragment, private val kind: Int) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // The result maps each permission name to whether it was granted, and filter keeps
                // only the denied ones; for example, two entries with one false leave a map of
                // one.
                val results = (result as Map<String, Boolean>).filter { !it.value }

                if (results.isNotEmpty()) {
                    val activity = fragment.requireActivity()
                    // If any denied permission can no longer show a rationale, the system will
                    // not ask again, so the user is sent to a dialog whose callback kind is 4
                    // instead of re-requesting.
                    val isForced = results.keys.any {
                        !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                    }

                    if (isForced) {
                        // The message text depends on whether the device runs API level S (31) or
                        // later, and this dialog offers both an OK and a cancel button.
                        val data = ConfirmationDialogData(
                            title = fragment.getString(R.string.menu_scan_ble_device),
                            message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) fragment.getString(R.string.permission_location_force_12) else fragment.getString(
                                R.string.permission_location_force
                            ),
                            okButtonTitleResId = fragment.getString(R.string.ok),
                            dismissButtonTitleResId = fragment.getString(R.string.cancel),
                            callback = WeighFragmentDialogCallback(fragment, 4),
                            accentColor = fragment.getAccentColor()
                        )
                        ConfirmationDialogFragment().apply { this.data = data }
                            .show(fragment.parentFragmentManager, "INFO_FORCE_PERMISSION_DIALOG")
                    } else {
                        // This dialog has a single button, since dismissButtonTitleResId is null,
                        // and its callback gets kind 3 so it can be told apart from the forced
                        // dialog.
                        val data = ConfirmationDialogData(
                            title = fragment.getString(R.string.menu_scan_ble_device),
                            message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) fragment.getString(R.string.permission_location_12) else fragment.getString(
                                R.string.permission_location
                            ),
                            okButtonTitleResId = fragment.getString(R.string.schedule_modal_remove_filters),
                            dismissButtonTitleResId = null,
                            callback = WeighFragmentDialogCallback(fragment, 3),
                            accentColor = fragment.getAccentColor()
                        )
                        ConfirmationDialogFragment().apply { this.data = data }
                            .show(fragment.parentFragmentManager, "INFO_PERMISSION_DIALOG")
                    }
                } else {
                    // An empty map means every requested permission was granted, so scanning
                    // starts at once.
                    fragment.startScan()
                }
            }

            1 -> {
                // The returned result is not read; the adapter's current state decides, so
                // bluetooth that was turned on by any means counts.
                if (fragment.bluetoothAdapter.value.isEnabled) {
                    fragment.checkPermissions()
                } else {
                    // Bluetooth is still off, so the prompt's callback gets kind 1; it shares the
                    // tag INFO_PERMISSION_DIALOG with the other non-forced prompts.
                    val data = ConfirmationDialogData(
                        title = fragment.getString(R.string.menu_scan_ble_device),
                        message = fragment.getString(R.string.permission_bluetooth),
                        okButtonTitleResId = fragment.getString(R.string.schedule_modal_remove_filters),
                        dismissButtonTitleResId = null,
                        callback = WeighFragmentDialogCallback(fragment, 1),
                        accentColor = fragment.getAccentColor()
                    )
                    ConfirmationDialogFragment().apply { this.data = data }.show(
                        fragment.parentFragmentManager,
                        "INFO_PERMISSION_DIALOG"
                    )
                }
            }

            else -> {
                // If the fragment has no activity the manager is null, and the == true test sends
                // that case to the prompt, just as a disabled GPS provider would be.
                val locationManager =
                    fragment.activity?.let { it.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
                if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                    fragment.checkPermissions()
                } else {
                    // Only the GPS provider counts; network location alone still leads to this
                    // prompt, whose callback gets kind 2.
                    val data = ConfirmationDialogData(
                        title = fragment.getString(R.string.menu_scan_ble_device),
                        message = fragment.getString(R.string.permission_location_enabled),
                        okButtonTitleResId = fragment.getString(R.string.schedule_modal_remove_filters),
                        dismissButtonTitleResId = null,
                        callback = WeighFragmentDialogCallback(fragment, 2),
                        accentColor = fragment.getAccentColor()
                    )
                    ConfirmationDialogFragment().apply { this.data = data }.show(
                        fragment.parentFragmentManager,
                        "INFO_PERMISSION_DIALOG"
                    )
                }
            }
        }
    }
}
