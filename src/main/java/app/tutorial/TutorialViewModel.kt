package app.tutorial

import androidx.lifecycle.ViewModel
import app.account.usecase.SettingsRepository

/** Decides whether the rewards tutorial is shown, from the centre's rewards settings. */
class TutorialViewModel(val sessionRepository: SettingsRepository) : ViewModel() {

    /** Answers true when the centre has the tutorial switched on (and it is not done yet). */
    fun checkTutorial(resultCheckTutorial: (Boolean) -> Unit) {
        val rewards = sessionRepository.getRewardsSetting()
        resultCheckTutorial(rewards.isActiveTutorial && !rewards.isTutorialDone)
    }
}
