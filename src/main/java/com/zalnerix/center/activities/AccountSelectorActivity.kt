package com.zalnerix.center.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.zalnerix.login.R

/**
 * Hosts the account (center) selector. The selector finds its navigation through its host, so it is
 * shown in the app's main graph (res/xml/nav_main.xml) started at it: it lists the accounts the last
 * login kept, and its select goes on through the post-login screen as it does after a login.
 */
class AccountSelectorActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a re-creation the fragment manager restores the host; its graph is set again, as the host
        // keeps only a graph it was created with.
        if (savedInstanceState == null) {
            val host = NavHostFragment()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        }
        val navController = (supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment).navController
        navController.graph = navController.navInflater.inflate(R.xml.nav_main).apply { setStartDestination(R.id.accountSelectorFragment) }
    }
}
