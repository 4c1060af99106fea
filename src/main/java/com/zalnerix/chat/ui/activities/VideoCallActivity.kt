package com.zalnerix.chat.ui.activities

import android.Manifest
import android.os.Bundle
import base.BaseActivity
import com.zalnerix.chat.ui.fragments.VideoCallFragment

/**
 * Hosts the one-to-one video call; started with the "isOneToOne", "roomId" and "roomToken" extras.
 */
class VideoCallActivity : BaseActivity() {
    /** What a one-to-one call needs; the fragment starts the local video only once all are granted. */
    val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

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
}
