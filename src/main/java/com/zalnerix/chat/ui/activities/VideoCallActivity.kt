package com.zalnerix.chat.ui.activities

import android.os.Bundle
import base.BaseActivity
import com.zalnerix.chat.ui.fragments.VideoCallFragment

/**
 * Hosts the one-to-one video call; started with the "isOneToOne", "roomId" and "roomToken" extras.
 */
class VideoCallActivity : BaseActivity() {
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
