package com.zalnerix.center.activities

import android.os.Bundle
import base.BaseActivity
import com.zalnerix.login.fragment.AccountSelectorFragment

/**
 * Hosts the account (center) selector.
 */
class AccountSelectorActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment reads its arguments from the extras this activity was started with; on a
        // re-creation the fragment manager restores it.
        if (savedInstanceState == null) {
            val fragment = AccountSelectorFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
