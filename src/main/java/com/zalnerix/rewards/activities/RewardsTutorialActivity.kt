package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.navigation.navArgs
import base.BaseComponentActivity
import rewards.args.RewardsTutorialActivityArgs
import app.account.usecase.SettingsRepository
import org.koin.android.ext.android.inject
import rewards.args.RewardsTutorialContent

class RewardsTutorialActivity : BaseComponentActivity() {
    val viewModel: RewardsTutorialActivityArgs by navArgs()
    /**
     * The settings, resolved from Koin once per activity instance on first access; the content
     * reads whether the tutorial was already done.
     */
    val lazyState: Lazy<SettingsRepository> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Variant 1 wraps the tutorial (variant 0) in the app theme.
            RewardsTutorialContent(this, 1)(currentComposer, 0)
        }
    }
}
