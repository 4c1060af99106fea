package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.navigation.navArgs
import base.BaseComponentActivity
import rewards.args.RewardsRequestedActivityArgs
import rewards.args.RewardsRequestedContent

class RewardsRequestedActivity : BaseComponentActivity() {
    /**
     * Navigation arguments read lazily from the launching intent's extras.
     */
    internal val viewModel: RewardsRequestedActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The requested reward is read from the arguments on first composition; variant 1
            // wraps the screen (variant 0) in the app theme.
            RewardsRequestedContent(this, 1)(currentComposer, 0)
        }
    }
}
