package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.navigation.navArgs
import base.BaseComponentActivity
import rewards.args.RewardsActivityArgs
import rewards.args.RewardsScreenContent

class RewardsActivity : BaseComponentActivity() {
    /**
     * Navigation arguments read lazily from the launching intent; the content reads them.
     */
    internal val viewModel: RewardsActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Variant 1 wraps the rewards screen (variant 0) in the app theme.
            RewardsScreenContent(this, 1)(currentComposer, 0)
        }
    }
}
