package diary.components

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import com.zalnerix.rewards.activities.RewardsActivity
import androidx.lifecycle.LifecycleOwner
import app.account.usecase.SettingsRepository
import androidx.navigation.NavController
import app.rewards.RewardsHomeViewModel2
import app.ui.ScreenTheme
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.ui.MainDiaryFragment
import diary.action.DiaryComponentListener

/**
 * Diary card rendered with Compose; of the constructor arguments only lifecycle and the rewards view model are kept.
 */
class RewardsComponent(
    private val lifecycle: LifecycleOwner,
    fragment: NavController?,
    settingsRepository: SettingsRepository,
    private val viewModel: RewardsHomeViewModel2
) : DiaryComponentListener {

    /**
     * Any exception while setting the content removes the rewards card instead of leaving it
     * blank.
     */
    override fun bind(viewBinding: Any) {
        try {
            (viewBinding as ComposeView).setContent {
                ScreenTheme {
                    RewardsCard(viewModel)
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

/**
 * Written for the card's content (the first commit's is in no file): the member's points, loaded as the rewards home
 * loads them; a tap opens the rewards (RewardsActivity, as the centre's rewards section opens them).
 */
@Composable
private fun RewardsCard(viewModel: RewardsHomeViewModel2) {
    val state = viewModel.homeState.collectAsState().value
    val context = LocalContext.current
    LaunchedEffect(viewModel) { viewModel.loadHome() }
    Card(Modifier.fillMaxWidth().padding(16.dp, 8.dp).clickable {
        context.startActivity(Intent(context, RewardsActivity::class.java).putExtra("specificNavigation", ""))
    }) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.rewards_title), style = MaterialTheme.typography.h6)
            Text(stringResource(R.string.rewards_points, state.points))
        }
    }
}
