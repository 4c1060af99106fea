package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseComponentActivity
import rewards.args.RewardsTutorialActivityArgs
import rewards.RewardsTutorialScreen
import rewards.RewardsTutorialState

class RewardsTutorialActivity : BaseComponentActivity() {
    val viewModel: RewardsTutorialActivityArgs by navArgs()
    /**
     * Created once per activity instance and shared by every recomposition; it is not kept across
     * configuration changes.
     */
    private val lazyState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RewardsTutorialState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RewardsTutorialScreen(lazyState)
        }
    }
}
