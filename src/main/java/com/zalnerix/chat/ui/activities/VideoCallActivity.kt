package com.zalnerix.chat.ui.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import app.dialog.PermissionDataModel
import app.dialog.PermissionDialogFragment
import base.BaseActivity
import chat.args.VideoCallActivityArgs
import chat.args.VideoCallScreenState
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hosts the one-to-one video call; started with the "isOneToOne", "roomId" and "roomToken" extras.
 */
class VideoCallActivity : BaseActivity() {
    /** What a one-to-one call needs; the fragment starts the local video only once all are granted. */
    @JvmField val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * Set when the permission dialog sends the member to the app's settings (PermissionClickListener):
     * back from there, a permission still refused brings the dialog again.
     */
    @JvmField val permissionRequested = AtomicBoolean(false)

    /** Asks for [permissions]; a refused one opens the permission dialog. */
    @JvmField val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.any { !it }) showPermissionDialog()
        }

    /** The call's arguments (roomToken, roomId, isOneToOne), read from the extras when first asked. */
    @JvmField val viewModel = NavArgsLazy(VideoCallActivityArgs::class) { intent.extras ?: Bundle() }

    /** The call screens' navigation, for a host that routes between them (UiActionRunnable case 1). */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment reads its arguments from the extras this activity was started with; on a
        // re-creation the fragment manager restores it.
        if (savedInstanceState == null) {
            val fragment = VideoCallFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
            if (!permissionsGranted()) permissionLauncher.launch(permissions)
        }
    }

    override fun onResume() {
        super.onResume()
        if (permissionRequested.getAndSet(false) && !permissionsGranted()) showPermissionDialog()
    }

    private fun permissionsGranted() =
        permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * The permission dialog (PermissionDialogFragment, with its layout's texts): its accept asks again,
     * or, where the system no longer asks (a permission refused for good), opens the app's settings;
     * its cancel leaves the call.
     */
    private fun showPermissionDialog() {
        val refusedForGood = permissions.any {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(it)
        }
        val dialog = PermissionDialogFragment()
        dialog.permissionData = PermissionDataModel().also { it.listener = VideoCallScreenState(refusedForGood, this) }
        dialog.show(supportFragmentManager, "PERMISSION_DIALOG")
    }

    companion object {
        /** No flags: the activity is started plainly. */
        const val DEFAULT_FLAG = 0
    }
}
