package com.zalnerix.chat.ui.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import chat.args.ProfessionalForNewChatActivityArgs
import com.zalnerix.chat.R

/**
 * Written for ProfessionalForNewChatActivityArgs, which names it: no file holds it. Hosts the new
 * chat's graph (res/xml/nav_professional_for_new_chat.xml): the professionals of the category it is
 * started with (ProfessionalForNewChatFragment), whose pick opens the chat in ConversationActivity.
 */
class ProfessionalForNewChatActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a re-creation the fragment manager restores the host and its back stack.
        if (savedInstanceState == null) {
            val args = ProfessionalForNewChatActivityArgs.fromBundle(intent.extras ?: Bundle())
            val host = NavHostFragment.create(R.xml.nav_professional_for_new_chat, bundleOf("category" to args.category))
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }
}
