package diary.components

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import app.account.usecase.SettingsRepository
import androidx.navigation.NavController
import app.rewards.RewardsHomeViewModel2
import app.ui.ScreenTheme
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.ui.MainDiaryFragment
import diary.action.DiaryComponentListener

/**
 * Diary card rendered with Compose; the constructor arguments apart from lifecycle are not kept.
 */
class RewardsComponent(
    private val lifecycle: LifecycleOwner,
    fragment: NavController?,
    settingsRepository: SettingsRepository,
    viewModel: RewardsHomeViewModel2
) : DiaryComponentListener {

    /**
     * Any exception while setting the content removes the rewards card instead of leaving it
     * blank.
     */
    override fun bind(viewBinding: Any) {
        try {
            (viewBinding as ComposeView).setContent {
                ScreenTheme {
                }
            }
        } catch (ex: Exception) {
            // On failure the rewards component is removed from the diary
            (lifecycle as MainDiaryFragment).removeController(DiaryComponentEnum.REWARDS)
        }
    }

    /**
     * The same enum value is used to remove this card on failure.
     */
    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.REWARDS

    override fun refresh() = Unit
}
