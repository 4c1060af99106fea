package com.zalnerix.inductionassistant.ui.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.zalnerix.inductionassistant.R

/**
 * Written for ActionDispatcher's OpenInductionAssistant, which starts it under this name: no file
 * holds it. Hosts the induction assistant's graph (res/xml/nav_induction_assistant.xml): the task
 * list (InductionAssistantListFragment), whose tasks open their booking detail
 * (InductionBookingDetailFragment). The "inductionConfigData" extra it is started with
 * (InductionAssistantArgs) is the graph's start arguments.
 */
class InductionAssistantActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a re-creation the fragment manager restores the host and its back stack.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.nav_induction_assistant, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }
}
