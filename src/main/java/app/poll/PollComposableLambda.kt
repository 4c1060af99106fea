/*
 * Two composable lambdas that Compose invokes with a Composer and an integer change mask.
 * PollComposableLambda reads the held poll's type id and routes to one of four poll composables,
 * passing its callbacks, ids, time zone and reward settings along with stability flags packed into
 * a change mask. Unmatched types draw nothing. WorkoutActionsComposableLambda builds an action
 * callback and a toggle handler from the shared actions and visibility states, then draws the
 * workout actions content.
 */
package app.poll

import Ah.E_2
import M.d2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.exercise.ui.BookedActivityScreens
import app.message.MessageComposables
import kotlin.ResultKt
import app.viewmodel.UiActionLambda
import app.workout.navigation.FilterWorkoutsScreen
import app.workout.ui2.ToggleActionHandler
import app.workout2.ActionsInWorkout
import app.workout2.CreateNewWorkoutState
import app.workout2.WorkoutEditorViewModel
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.polls.PollType
import com.zalnerix.common.entities.api.reward.RewardsAppSetting
import kotlin.jvm.internal.Lambda

class PollComposableLambda(
    val pollDataItem: PollDataItem?,
    val navigateTo: (Screens) -> Unit,
    val onVoteClicked: (Int) -> Unit,
    val onAnswerClicked: (value: Int) -> Unit,
    val eventIdLong: Long,
    val pollIdLong: Long,
    val timeZone: TimeZoneData,
    val rewardsAppSetting: RewardsAppSetting,
    val activityName: String,
    val userName: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Masking with 0xb (binary 1011) lets only the value 2 reach the skip test, so i = 3 or i = 10
     * always recomposes.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed since the last composition: skip this group
        if ((i and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        val composerImpl = composer as ComposerImpl
        val pollDataItemTypePoll = pollDataItem?.typePoll
        // Every branch calls V with its own constant and ends with r(false), so the two calls stay
        // paired whichever type matches.
        when (pollDataItemTypePoll) {
            PollType.CUSTOM_POLL.id -> {
                composerImpl.V(-1449422759)
                val stable = PollDataItem.`$stable`
                // The stable flag fills the first argument's slot, and 64 is 1 shl 6, which lines
                // up with the null passed as the seventh argument.
                MessageComposables.CustomPoll(pollDataItem, navigateTo, onVoteClicked, onAnswerClicked, eventIdLong, pollIdLong, null, composer, stable, 64)
                composerImpl.r(false)
            }

            PollType.TODAY_CLASS.id, PollType.ATTENTION_RECEIVED.id -> {
                composerImpl.V(-1448932649)
                // Each flag is shifted three bits per argument position: pollDataItem is first
                // (shift 0), timeZone is second (shift 3) and rewardsAppSetting is sixth (shift
                // 15).
                val `$dirty` = PollDataItem.`$stable` or
                        (TimeZoneData.`$stable` shl 3) or
                        (RewardsAppSetting.`$stable` shl 15)
                com.bumptech.glide.c_2.k0(pollDataItem, timeZone, navigateTo, onVoteClicked, onAnswerClicked, rewardsAppSetting, eventIdLong, pollIdLong, composer, `$dirty`)
                composerImpl.r(false)
            }

            PollType.OUR_CENTER.id -> {
                composerImpl.V(-1448366682)
                // Here activityName comes first, so pollDataItem's flag moves to shift 3, while
                // rewardsAppSetting stays sixth at shift 15.
                val `$dirty` = (PollDataItem.`$stable` shl 3) or
                        (RewardsAppSetting.`$stable` shl 15)
                BookedActivityScreens.PollContent(activityName, pollDataItem, navigateTo, onVoteClicked, onAnswerClicked, rewardsAppSetting, eventIdLong, pollIdLong, composer, `$dirty`)
                composerImpl.r(false)
            }

            PollType.EXPERIENCE_SURVEY_REWARDS.id -> {
                composerImpl.V(-1447800126)
                // timeZone is the third argument after userName, hence shift 6, and 256 is 1 shl
                // 8, matching the null ninth argument.
                val `$dirty` = PollDataItem.`$stable` or (TimeZoneData.`$stable` shl 6)
                ResultKt.ExperienceSurveyPoll(pollDataItem, userName, timeZone, navigateTo, onVoteClicked, onAnswerClicked, eventIdLong, pollIdLong, null, composer, `$dirty`, 256)
                composerImpl.r(false)
            }

            else -> {
                composerImpl.V(-1447289401)
                composerImpl.r(false)
            }
        }
    }
}

class WorkoutActionsComposableLambda(
    val leadingValue: Long,
    val trailingValue: Long,
    val actionsState: MutableState<ActionsInWorkout>,
    val viewModel: WorkoutEditorViewModel,
    val title: String,
    val onEvent: (Any?) -> Unit,
    val scope: E_2,
    val visibleState: MutableState<Boolean>,
    val sheetState: d2_2,
    val workoutState: State<CreateNewWorkoutState>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed since the last composition: skip this group
        if ((i and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        // Both handlers get the same actionsState that is read below for the actions value, so all
        // three work on one state.
        val onAction = UiActionLambda(actionsState, viewModel, title, onEvent, 20)
        val handler = ToggleActionHandler(scope, actionsState, visibleState, sheetState, 1)
        // This is false only when the item list is empty, and reading through value ties this
        // lambda to workoutState changes.
        val hasItems = !workoutState.value.items.isEmpty()
        val actions = actionsState.value
        // 262144 is 1 shl 18, a fixed mask, and no bits from i are passed on.
        FilterWorkoutsScreen.WorkoutActionsContent(onAction, handler, hasItems, leadingValue, trailingValue, actions, composer, 262144)
    }
}
