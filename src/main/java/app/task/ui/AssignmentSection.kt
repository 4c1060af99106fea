/*
 * Renders one of two top app bar headers, chosen by variant when the instance is invoked as a
 * composable with a Composer and a changed mask. Variant 0 serves a notification history screen:
 * it shows a navigation icon and an actions slot built from TaskActionsSheet, whose menu state and
 * view model come from the dependency and callback fields. Variant 1 serves a training screen: it
 * decides from member and center permissions whether to show a tinted icon action, and it wires
 * the header's action to the assign callback. Both branches drop the back action when
 * hideBackButton is true.
 */
package app.task.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.booking.ui.DefaultScrollBehavior
import app.booking.ui.ScrollBehavior
import callbacks.CallbackAction
import chat.ChatMessageBubble
import composables.ComposableLambdas
import icons.TintedIcon
import kotlin.jvm.internal.Lambda
import notifications.NotificationHistoryViewModel
import app.workout2.BaseWorkoutViewModel
import app.workout2.MyTrainingViewModel

/**
 * dependency and callback are typed Any because their meaning depends on variant. Variant 0 stores
 * the menu state and the notification view model there, and variant 1 stores the workout view
 * model and the assign callback.
 */
class AssignmentSection private constructor(
    @JvmField val variant: Int,
    @JvmField val hideBackButton: Boolean,
    @JvmField val onBack: () -> Unit,
    @JvmField val dependency: Any,
    @JvmField val title: String,
    @JvmField val callback: Any,
    @JvmField val scrollBehavior: ScrollBehavior,
    @JvmField val tint: Long,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds variant 1, with the view model going into dependency and onAssign into callback.
     */
    constructor(
        hideBackButton: Boolean,
        onBack: () -> Unit,
        viewModel: BaseWorkoutViewModel,
        title: String,
        onAssign: (Any?) -> Unit,
        scrollBehavior: ScrollBehavior,
        tint: Long,
    ) : this(1, hideBackButton, onBack, viewModel, title, onAssign, scrollBehavior, tint)

    /**
     * Builds variant 0, with the state landing in dependency and the view model in callback, so
     * the casts in render must match this order.
     */
    constructor(
        hideBackButton: Boolean,
        onBack: () -> Unit,
        title: String,
        scrollBehavior: DefaultScrollBehavior,
        state: MutableState<Any?>,
        tint: Long,
        viewModel: NotificationHistoryViewModel,
    ) : this(0, hideBackButton, onBack, state, title, viewModel, scrollBehavior, tint)

    fun render(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Skips recomposition when the changed mask reports no parameter change and the
                // composer allows skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val backAction = if (hideBackButton) null else onBack
                val navigationIcon = if (!hideBackButton) TopBarIcons.navigationIcon else null
                // Passing state, tint and view model in that order selects TaskActionsSheet
                // variant 1, the clickable wrapper that opens the actions menu.
                val actions = ComposableLambdas.rememberLambda(
                    425332474,
                    TaskActionsSheet(dependency as MutableState<Any?>, tint, callback as NotificationHistoryViewModel),
                    composer,
                )
                ChatMessageBubble.header(title, navigationIcon, backAction, actions, null, scrollBehavior, composer, 3072, 16)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val backAction = if (hideBackButton) null else onBack
                composer.startReplaceableGroup(548413452)
                val settingsRepository = (dependency as MyTrainingViewModel).settingsRepository
                val permission = settingsRepository.memberPermissions.currentValue()
                // A member-level permission overrides the center-wide setting.
                val canAssign = if (permission != null) {
                    permission.canSelfAssignTrainingPlan
                } else {
                    settingsRepository.loadCenterSettings().centerPermission.canMemberAssignWorkout
                }
                // With canAssign false, actions is null and the header gets no action icon. For
                // example, a member permission with canSelfAssignTrainingPlan false hides it even
                // when the center setting lets members assign workouts.
                val actions = if (canAssign) {
                    ComposableLambdas.rememberLambda(-993102601, TintedIcon(tint, 17), composer)
                } else {
                    null
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(548426964)
                val onAssign = callback as (Any?) -> Unit
                val callbackChanged = composer.changed(onAssign)
                // The CallbackAction is rebuilt only when onAssign changes or nothing has been
                // stored yet, so the header receives the same instance across recompositions.
                var remembered = composer.rememberedValue()
                if (callbackChanged || remembered === Composer.Empty) {
                    remembered = CallbackAction(6, onAssign)
                    composer.updateRememberedValue(remembered)
                }
                val onAction = remembered as () -> Unit
                composer.endReplaceableGroup()
                // Unlike variant 0, no navigation icon is passed here, even when the back action
                // is present.
                ChatMessageBubble.header(title, null, backAction, actions, onAction, scrollBehavior, composer, 0, 2)
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
