package com.zalnerix.chat.ui.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.zalnerix.chat.R

/**
 * Hosts one chat conversation; started with the "conversation" and "staffcategory" extras.
 */
class ConversationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The conversation reads its arguments from the extras this activity was started with, and
        // finds its navigation (the video call it opens) through its host (graph nav_conversation);
        // on a re-creation the fragment manager restores them.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.nav_conversation, intent.extras)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commit()
        }
    }
}
