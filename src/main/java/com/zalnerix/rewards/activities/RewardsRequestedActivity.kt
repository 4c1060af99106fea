package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseComponentActivity
import rewards.args.RewardsRequestedActivityArgs
import rewards.RewardsRequestedScreen

class RewardsRequestedActivity : BaseComponentActivity() {
    /**
     * Navigation arguments read lazily from the launching intent's extras.
     */
    private val viewModel: RewardsRequestedActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The requested reward is read from the arguments on first composition.
            RewardsRequestedScreen(viewModel.rewardRequestedNavKey)
        }
    }
}
