package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseComponentActivity
import rewards.args.RewardsActivityArgs
import rewards.RewardsScreen

class RewardsActivity : BaseComponentActivity() {
    /**
     * Navigation arguments read lazily from the launching intent; onCreate does not use them.
     */
    private val viewModel: RewardsActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The screen takes no arguments from this activity.
            RewardsScreen()
        }
    }
}
