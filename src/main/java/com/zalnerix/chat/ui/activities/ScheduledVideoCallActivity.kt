package com.zalnerix.chat.ui.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.zalnerix.chat.R

/**
 * Written for ActionDispatcher's OpenScheduledVideoCall, which starts it under this name: no file
 * holds it. Hosts the scheduled video call's graph (res/xml/nav_scheduled_video_call.xml); the
 * "bookingAction" extra it is started with is the graph's start arguments, the booked session that
 * ScheduledVideoCallFragment shows.
 */
class ScheduledVideoCallActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a re-creation the fragment manager restores the host and its back stack.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.nav_scheduled_video_call, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }
}
