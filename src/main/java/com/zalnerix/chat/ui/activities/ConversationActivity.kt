package com.zalnerix.chat.ui.activities

import android.os.Bundle
import base.BaseActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment

/**
 * Hosts one chat conversation; started with the "conversation" and "staffcategory" extras.
 */
class ConversationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment reads its arguments from the extras this activity was started with; on a
        // re-creation the fragment manager restores it.
        if (savedInstanceState == null) {
            val fragment = ConversationFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
