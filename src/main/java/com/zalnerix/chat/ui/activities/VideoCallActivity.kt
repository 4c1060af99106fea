package com.zalnerix.chat.ui.activities

import android.Manifest
import android.os.Bundle
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import base.BaseActivity
import chat.args.VideoCallActivityArgs
import com.zalnerix.chat.ui.fragments.VideoCallFragment

/**
 * Hosts the one-to-one video call; started with the "isOneToOne", "roomId" and "roomToken" extras.
 */
class VideoCallActivity : BaseActivity() {
    /** What a one-to-one call needs; the fragment starts the local video only once all are granted. */
    val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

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
        }
    }

    companion object {
        /** No flags: the activity is started plainly. */
        const val DEFAULT_FLAG = 0
    }
}
