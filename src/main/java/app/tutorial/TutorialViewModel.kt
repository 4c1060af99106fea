package app.tutorial

import androidx.lifecycle.ViewModel
import app.account.usecase.SettingsRepository
import com.zalnerix.common.entities.api.reward.RewardsAppSetting

/** Decides whether the rewards tutorial is shown, from the centre's rewards settings. */
class TutorialViewModel(val sessionRepository: SettingsRepository) : ViewModel() {

    /** Answers true when the centre has the tutorial switched on (and it is not done yet). */
    fun checkTutorial(resultCheckTutorial: (Boolean) -> Unit) {
        val rewards = sessionRepository.getRewardsSetting()
        resultCheckTutorial(rewards.isActiveTutorial && !rewards.isTutorialDone)
    }

    /** The centre's rewards settings, whose tutorial flags the wallet reads (WalletComposeLambda). */
    fun tutorialState(): RewardsAppSetting = sessionRepository.getRewardsSetting()
}
