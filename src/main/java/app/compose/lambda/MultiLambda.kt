/*
 * Dispatches one two-argument function object to many unrelated behaviours through an integer
 * case. invoke sends case 17 to a form-field update, cases 21 and 22 to speakerphone selection,
 * and every other case to composable content. renderContent then picks a screen by case and casts
 * captured to the type that case expects. caseId and captured must therefore be created as a
 * matching pair, or the first cast throws a ClassCastException.
 */
package app.compose.lambda

import accounts.AccountSelectorAction
import actions.ScreenAction
import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import app.dispatch2.SwitchDispatchLambda
import centernav.NavCenterHost
import centerstate.AccountSelectorViewModel
import centerstate.NavCenterViewModel
import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity
import com.zalnerix.center.fragments.AccountSelectorFragment
import com.zalnerix.center.ui.NavCenterFragment
import com.zalnerix.common.customutils.CustomCompactSwitch
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom
import com.zalnerix.commonfunctions.ui.SelectorButtonCustomScreen
import com.zalnerix.diary.ui.NavDiaryFragment
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import app.ui.ScreenComposables
import ui.ToolbarConfig
import app.diary.nav.PollActionHandler
import forms.FormViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import screens.AccountSelectorScreen
import screens.CompactSwitch
import app.common.switches.CompactSwitchCheckedLambda
import app.video.VideoCallViewModel
import videocall2.VideoCallManager
import app.weight.history.WeightHistoryBackAction
import weightscreen.WeightHistoryScreen

/**
 * Two-argument lambda shared by several screens; [caseId] selects the behaviour
 * and [captured] holds the object the lambda closes over. The composable cases are
 * invoked as (composer, changed) by the ComposableLambda that wraps them.
 */
class MultiLambda(@JvmField val caseId: Int, @JvmField val captured: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // The composable cases, compiled as a composable lambda: invoked with (composer, changed).
    private val content: @Composable () -> Unit = { renderContent() }

    /**
     * Each branch casts captured before using it, so the case number fixes the type that captured
     * must have. Ids without a branch fall to the else branch and must capture a
     * WeightHistoryActivity. Through invoke, 17, 21 and 22 never reach here.
     */
    @Composable
    fun renderContent() {
        when (caseId) {
            18 -> {
                // rememberNavController keeps the same controller across recompositions of this
                // branch.
                val navController = rememberNavController()
                val activity = captured as BookingConfigIcebreakerActivity
                // Remembers the action per activity; it is rebuilt only when the activity changes.
                val action = remember(activity) { ScreenAction(0, activity) }
                // Second remembered slot, with the same reuse rule as the action above.
                val callback = remember(activity) { SwitchDispatchLambda(7, activity) }
                IcebreakerConfigNavHost(navController, action, callback)
            }
            19 -> {
                val fragment = captured as AccountSelectorFragment
                // The view model is read through viewModelLazy.value on every composition. These
                // actions are not remembered, so new ScreenAction and AccountSelectorAction
                // objects are built each time. The two AccountSelectorAction objects differ only
                // by their integer.
                AccountSelectorScreen(
                    fragment.viewModelLazy.value as AccountSelectorViewModel,
                    ScreenAction(3, fragment),
                    AccountSelectorAction(fragment, 1),
                    AccountSelectorAction(fragment, 2)
                )
            }
            20 -> {
                val navController = rememberNavController()
                val fragment = captured as NavCenterFragment
                // requireContext throws if the fragment is not attached when this composes.
                NavCenterHost(
                    navController,
                    fragment.requireContext(),
                    fragment.viewModelLazy.value as NavCenterViewModel
                )
            }
            23 -> {
                val compactSwitch = captured as CustomCompactSwitch
                // The checked flag is read from checkedState on each composition. The colour comes
                // from a fixed colour resource id.
                CompactSwitch(
                    Modifier,
                    compactSwitch.checkedState.value,
                    CompactSwitchCheckedLambda(compactSwitch, 0),
                    colorResource(2131099756)
                )
            }
            24 -> {
                // Each pair is (text, visible). Text is drawn only when the flag is true.
                for (pair in captured as List<Pair<*, *>>) {
                    // pair.second must be a Boolean and pair.first a String, or the casts throw.
                    // An empty list draws nothing.
                    if (pair.second as Boolean) {
                        Text(
                            pair.first as String,
                            Modifier.padding(horizontal = 24.dp),
                            textAlign = TextAlign.Center,
                            style = ScreenComposables.bodyTextStyle()
                        )
                    }
                }
            }
            // Only the entry's value is shown and the key is ignored. A non-String value throws.
            25 -> Text((captured as Map.Entry<*, *>).value as String)
            26 -> {
                val button = captured as SelectorButtonCustom
                val name = button.label
                // The loading flag is read from loadingState at each composition, not remembered.
                val loading = button.loadingState.value
                val stateButton = button.stateButton
                SelectorButtonCustomScreen(
                    button.customColor,
                    stateButton,
                    loading,
                    name,
                    ScreenAction(9, button)
                )
            }
            // The only handler in the config is ScreenAction case 10 over the captured
            // PollActionHandler. The current composer is passed explicitly with the trailing
            // integer arguments.
            27 -> ScreenComposables.Toolbar(
                ToolbarConfig(
                    null, false, null, true, ScreenAction(10, captured as PollActionHandler), null, null, null,
                    231
                ),
                0.0f,
                null,
                currentComposer,
                8,
                6
            )
            28 -> {
                val navController = rememberNavController()
                val fragment = captured as NavDiaryFragment
                // requireContext throws if the fragment is detached.
                val context: Context = fragment.requireContext()
                val viewModel = fragment.navViewModel
                DiaryDialogHost(navController, context, viewModel)
            }
            else -> {
                // This is the fallback for every unlisted id. As in case 18, both actions are
                // remembered per activity and are rebuilt only when the activity changes. They
                // differ only by index 0 and 1.
                val navController = rememberNavController()
                val activity = captured as WeightHistoryActivity
                val firstAction = remember(activity) { WeightHistoryBackAction(activity, 0) }
                val secondAction = remember(activity) { WeightHistoryBackAction(activity, 1) }
                WeightHistoryScreen(Modifier, navController, firstAction, secondAction)
            }
        }
    }

    /**
     * Takes the first Speakerphone in the list. If there is none, firstOrNull yields null and that
     * null is passed to selectDevice. Case 21 uses the view model's audio switch, and every other
     * id, including 22, uses the manager's.
     */
    fun selectSpeakerphone(audioDevices: List<AudioDevice>) {
        when (caseId) {
            21 -> {
                val speakerphone = audioDevices.firstOrNull { it is AudioDevice.Speakerphone }
                val viewModel = captured as VideoCallViewModel
                viewModel.audioSwitch.selectDevice(speakerphone)
            }
            else -> {
                val speakerphone = audioDevices.firstOrNull { it is AudioDevice.Speakerphone }
                val manager = captured as VideoCallManager
                manager.audioSwitch.selectDevice(speakerphone)
            }
        }
    }

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            17 -> {
                // p1 may be any Number and is truncated by toInt, so 2.9 becomes index 2. p2 must
                // be a String.
                val index = (p1 as Number).toInt()
                val value = p2 as String
                val viewModel = captured as FormViewModel
                // The update runs in a coroutine on the view model scope, so invoke returns before
                // the update completes. The coroutine is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.updateFieldValue(index, value) }
                return Unit
            }
            21, 22 -> {
                // p1 must be the device list, and p2 is ignored.
                selectSpeakerphone(p1 as List<AudioDevice>)
                return Unit
            }
            else -> {
                // Every other case is composable content, invoked as (composer, changed).
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
                // Composable cases also return Unit, so every invoke result is Unit.
                return Unit
            }
        }
    }
}
