/*
 * Packs many small UI callbacks into one zero-argument function object, where four captured values
 * of any type plus caseIndex, all fixed at construction, decide what invoke does. invoke handles
 * cases 1, 2 and 8 itself and returns a value. It sends any other index from 0 to 22 to
 * performAction and returns Unit, and treats every other index as a lookup on the first captured
 * value. Each case casts the slots to the types it expects, so a callback built with mismatched
 * slots fails only when it runs. The captured values are vals, so repeated calls see the same
 * inputs.
 */
package app.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import actions.ActionTask
import appearance.AppearanceConfig
import calendar.CalendarSource
import calendar.DateFormatSpec
import capture.CaptureViewModel
import changes.ChangeList
import closing.CloseSheetTask
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.ui.activities.WebViewActivity
import common.AppUtils
import common.DisplayStyle
import control.ActionTarget
import detail.DetailViewModel
import diet.DietAccessState
import dialogs.DismissSheetTask
import entries.EntryModel
import entries.EntrySource
import exercisesheet.ExpandSheetTask
import exercisesheet.OpenSheetTask
import focus.FocusHandle
import focustracking.FocusTracker
import formatting.DateFormatter
import handlers.CompletionCallback
import keyboard.KeyboardSession
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.ViewModelCallback
import app.auth.LoginViewModel
import observation.ObservationRunner
import observation.ObservedNode
import options.ActionOption
import polls.PollAnswerState
import qualifier.NameQualifier
import kotlin.jvm.internal.TypeReference
import register.RegisterViewModel
import results.ResultLauncher
import rewards.RewardsViewModel
import runtime.CompositionProcessor
import runtime.LocalValueMap
import scope.InstanceScope
import scopes.ReadScope
import settings.SheetOption
import sheet.SheetController
import support.FeedbackHost
import textinput.EditorValue
import textinput.ImeActions
import textinput.ImeConfig
import textinput.textRange
import transition.TransitionRecord
import web.WebContentState
import callbacks.StateCallback
import workoutlist.WorkoutListViewModel
import workoutlist.WorkoutSelection
import workoutstate.ExerciseDialog
import workoutstate.SelectionMode
import java.util.Locale

/**
 * Shared action lambda; [caseIndex] selects which of the captured behaviours runs.
 */
class UiActionLambda(val firstCaptured: Any?, val secondCaptured: Any?, val thirdCaptured: Any?, val fourthCaptured: Any?, val caseIndex: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds the case 0 callback with the slots reordered, so the end value lands in
     * secondCaptured and the animation state in thirdCaptured, matching what case 0 reads.
     */
    constructor(startValue: Number, state: ValueAnimationState, endValue: Number, specification: AnimationSpecification) : this(startValue, endValue, state, specification, 0)

    override fun invoke(): Any? {
        // Cases 1, 2 and 8 must stay ahead of the 0..22 range branch, since that range also
        // contains them and when takes the first matching branch.
        return when(caseIndex) {
            1 -> {
                // Focus is requested only when the tracker reports none, so a repeated call does
                // not request it again.
                if (!(firstCaptured as FocusTracker).isFocused()) {
                    (secondCaptured as FocusHandle).requestFocus()
                }
                val imeConfig = thirdCaptured as ImeConfig
                // A keyboard event is offered unless the configured IME action matches either of
                // the two checked codes; a null sink skips it.
                if (!ImeActions.matches(imeConfig.imeAction, 7) && !ImeActions.matches(imeConfig.imeAction, 8)) {
                    (fourthCaptured as KeyboardSession).eventSink()?.offer(Unit)
                }
                // Always reports the event as handled, whichever of the branches above ran.
                true
            }
            // Formats the captured Long with the pattern, locale and the calendar's formatter
            // cache, and a null value gives empty text; the selection always starts collapsed at
            // 0..0.
            2 -> mutableStateOf(EditorValue((firstCaptured as Long?)?.let {
                DateFormatter.format(it, (thirdCaptured as DateFormatSpec).pattern, (fourthCaptured as Locale), (secondCaptured as CalendarSource).formatterCache)
            }.orEmpty(), textRange(0, 0)))
            // Builds an entry from the captured name, the source's key, a style and a list, with
            // the third constructor argument always null.
            8 -> EntryModel(firstCaptured as String, (secondCaptured as EntrySource).key, null, thirdCaptured as DisplayStyle, fourthCaptured as List<*>)
            in 0..22 -> {
                // Every remaining in-range index is a side-effect case, so the caller always gets
                // Unit back.
                performAction()
                Unit
            }
            else -> (firstCaptured as InstanceScope).resolve(fourthCaptured as (() -> Any?)?, thirdCaptured as TypeReference, secondCaptured as NameQualifier?)
        }
    }

    /**
     * Runs the side-effect cases; invoke never routes 1, 2 or 8 here, and any index not listed
     * falls to the final branch, which opens the exercise dialog and expands the sheet.
     */
    fun performAction() {
        when(caseIndex) {
            9 -> try {
                val onAnswer = firstCaptured as (ParamsAnswerPoll) -> Unit
                val poll = secondCaptured as PollDataItem
                val answerState = fourthCaptured as State<PollAnswerState>
                val idPoll = poll.idPoll
                val comment = answerState.value.pollComment
                // Only the first question is answered, using the answer whose icon equals the
                // selected icon; an empty question list or no matching icon throws, and the catch
                // below turns that into a toast.
                val idAnswer = poll.questions[0].answers.first { it.icon == answerState.value.selectedIcon }.idAnswer
                val idQuestion = poll.questions[0].idQuestion
                val answerText = answerState.value.answerText
                // The single question and answer pair is wrapped in a list because the request
                // takes a list.
                onAnswer(ParamsAnswerPoll(idPoll, comment, arrayListOf(QuestionAndAnswer(answerText, idAnswer, idQuestion))))
            } catch (error: Exception) {
                // The context is read from the reference cell at failure time, so it is whatever
                // was stored there by then, and the message is a string resource.
                Toast.makeText((thirdCaptured as Ref.ObjectRef<*>).element as Context, 2131952882, 0).show()
                AppUtils.logError(error, null)
            }
            10 -> {
                val dietState = fourthCaptured as State<DietAccessState>
                // Diet access takes priority over nutrition: with both enabled only the first
                // callback runs, and with neither the fallback runs. Both data callbacks receive
                // the full flag pair.
                when {
                    dietState.value.dietEnabled -> (firstCaptured as (DietViewData) -> Unit).invoke(DietViewData(dietEnabled = dietState.value.dietEnabled, nutritionEnabled = dietState.value.nutritionEnabled))
                    dietState.value.nutritionEnabled -> (secondCaptured as (DietViewData) -> Unit).invoke(DietViewData(dietEnabled = dietState.value.dietEnabled, nutritionEnabled = dietState.value.nutritionEnabled))
                    else -> (thirdCaptured as () -> Any?).invoke()
                }
            }
            5 -> {
                (secondCaptured as TransitionRecord).pendingOperation = null
                // Clears the pending operation before throwing, so the record does not keep it;
                // the exception always escapes this callback.
                throw IllegalStateException(("Unable to start transition " + firstCaptured + " for container " + (thirdCaptured as ViewGroup) + "."))
            }
            0 -> {
                val state = thirdCaptured as ValueAnimationState
                // The animation is rebuilt only when a target changed, e.g. calling again with the
                // same start and end leaves the current animation untouched.
                if (firstCaptured != state.startValue || secondCaptured != state.endValue) {
                    state.startValue = firstCaptured
                    state.endValue = secondCaptured
                    state.animation = ValueAnimation((fourthCaptured as AnimationSpecification), state.converter, firstCaptured, secondCaptured, null)
                    // Marks the owner for refresh and resets the finished and restart flags so the
                    // new animation is picked up as running.
                    state.owner.refreshNeeded.value = true
                    state.finished = false
                    state.restartPending = true
                }
            }
            // Submits first, then sets the flag state to false.
            11 -> {
                (firstCaptured as DetailViewModel).submit((secondCaptured as String), (thirdCaptured as () -> Any?))
                (fourthCaptured as MutableState<Boolean>).value = false
            }
            15 -> (firstCaptured as RegisterViewModel).register((secondCaptured as RegisterData), (thirdCaptured as CenterRegisterInfo), (fourthCaptured as Function<*>))
            // Both text fields are read at call time, so the latest typed values are sent.
            13 -> (firstCaptured as LoginViewModel).login((thirdCaptured as MutableState<String>).value, (fourthCaptured as MutableState<String>).value, (secondCaptured as (Any?) -> Any?))
            // The follow-up callback runs only if starting the email activity does not throw; any
            // failure, such as no matching app, calls the feedback host and sets the error flag to
            // true instead.
            14 -> try {
                val context = firstCaptured as Context
                Intent("android.intent.action.MAIN").apply {
                    this.addCategory("android.intent.category.APP_EMAIL")
                    addFlags(268435456)
                }.also(context::startActivity)
                (secondCaptured as () -> Any?).invoke()
            } catch (e: Exception) {
                (thirdCaptured as FeedbackHost).notifyFailure()
                (fourthCaptured as MutableState<Boolean>).value = true
            }
            // Cancels using both ids from the same view data, and the completion callback wraps
            // the done callback and a state.
            18 -> (firstCaptured as RewardsViewModel).cancelRedeem((secondCaptured as RedeemViewData).idRewardRedeem, (secondCaptured as RedeemViewData).idRedeem, CompletionCallback((thirdCaptured as () -> Any?), (fourthCaptured as MutableState<*>), 1))
            17 -> (firstCaptured as RewardsViewModel).redeem((secondCaptured as RewardRedeemProduct).idRedeem, StateCallback((thirdCaptured as MutableState<*>), (fourthCaptured as MutableState<*>), 3))
            // The flag is set to false before capture is prepared, so it is already false even if
            // preparing throws.
            16 -> {
                (fourthCaptured as MutableState<Boolean>).value = false
                (firstCaptured as ResultLauncher).launch((secondCaptured as CaptureViewModel).prepareCapture((thirdCaptured as Activity)))
            }
            // The dialog state is set first, so it already holds the chosen exercise when the
            // launched coroutine opens the sheet.
            21 -> {
                (thirdCaptured as MutableState<Any?>).value = ExerciseDialog((firstCaptured as WorkoutItem) as WorkoutExerciseItem)
                (secondCaptured as CoroutineScope).launch(block = OpenSheetTask((fourthCaptured as SheetController), null))
            }
            19 -> {
                // A null URL shows the captured message as a toast instead of navigating.
                val url = (firstCaptured as WebContentState).page.url
                if (url != null) {
                    val context = secondCaptured as Context
                    // URLs beginning with either of two fixed prefixes, compared case-sensitively,
                    // open through a view intent, and all others open in the in-app web view
                    // tinted with the accent color.
                    if (!url.startsWith("https://zoom.us", false) && !url.startsWith("https://us02web.zoom.us", false)) {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("URL_CUSTOM", url)
                        intent.putExtra("CUSTOM_COLOR", (fourthCaptured as AppearanceConfig).colors.accent.colorValue())
                        context.startActivity(intent)
                    } else {
                        // Only the part before the first space is used, e.g. a URL followed by a
                        // space and more text is cut back to the URL.
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url.split(" ")[0])))
                    }
                } else {
                    Toast.makeText((secondCaptured as Context), (thirdCaptured as String), 0).show()
                }
            }
            3 -> {
                // Runs the pending work against a temporary change target and local map, restoring both afterwards.
                val composer = firstCaptured as CompositionProcessor
                val writer = composer.changeWriter
                val changeList = secondCaptured as ChangeList
                val localMap = thirdCaptured as LocalValueMap
                // The target is saved before the outer try so the finally can restore it even if
                // processing fails.
                val previousTarget = writer.target
                try {
                    writer.target = changeList
                    val previousLocalMap = composer.localMap
                    val previousIndices = composer.pendingIndices
                    val previousGroups = composer.pendingGroups
                    // Pending indices and groups are cleared, so processing starts with none, and
                    // are restored afterwards.
                    composer.pendingIndices = null
                    composer.pendingGroups = null
                    try {
                        composer.localMap = localMap
                        val previousEnabled = writer.enabled
                        try {
                            // Writing stays off during processing, and the nested finally blocks
                            // undo each change in reverse order even when processing throws.
                            writer.enabled = false
                            CompositionProcessor.processPending(composer, null, null)
                        } finally {
                            writer.enabled = previousEnabled
                        }
                    } finally {
                        composer.localMap = previousLocalMap
                        composer.pendingIndices = previousIndices
                        composer.pendingGroups = previousGroups
                    }
                } finally {
                    writer.target = previousTarget
                }
            }
            // Dismissal runs in a coroutine, so the result launch below happens at once without
            // waiting for the sheet to close.
            6 -> {
                (firstCaptured as CoroutineScope).launch(block = DismissSheetTask((thirdCaptured as SheetController), (fourthCaptured as SheetOption), null))
                (secondCaptured as ResultLauncher).launch(Unit)
            }
            // The flag is cleared before the action coroutine is launched.
            7 -> {
                (secondCaptured as MutableState<Boolean>).value = false
                (firstCaptured as CoroutineScope).launch(block = ActionTask((thirdCaptured as ActionTarget), (fourthCaptured as ActionOption), null))
            }
            20 -> {
                val selectionState = firstCaptured as MutableState<WorkoutSelection?>
                val selection = selectionState.value
                val viewModel = secondCaptured as WorkoutListViewModel
                if (selection != null) {
                    // For multi-delete, applying is skipped only when deleteIntegratedItems
                    // returns true; any other mode, or a false return, applies a copy of the
                    // selection, with the name passed only when creating a super series.
                    if (selection.mode != SelectionMode.DELETE_MULTIPLE || !viewModel.deleteIntegratedItems(selection.items)) {
                        viewModel.applySelection(WorkoutSelection.copyOf(selection), if (selection.mode == SelectionMode.CREATE_SUPER_SERIES) thirdCaptured as String else null)
                    }
                    // The selection is cleared on both paths, ending the selection mode.
                    selectionState.value = null
                } else {
                    // With no active selection the list reloads and passes the captured callback
                    // on through the view model callback.
                    viewModel.reload(ViewModelCallback(viewModel, 11, (fourthCaptured as (Any?) -> Any?)))
                }
            }
            4 -> (firstCaptured as ObservationRunner).observe((secondCaptured as () -> Any?), (thirdCaptured as ObservedNode), (fourthCaptured as ReadScope))
            // The sheet closes in a coroutine while the captured callback runs immediately,
            // without waiting for the close.
            12 -> {
                (firstCaptured as CoroutineScope).launch(block = CloseSheetTask((thirdCaptured as SheetController), (fourthCaptured as MutableState<*>), null))
                (secondCaptured as () -> Any?).invoke()
            }
            else -> {
                (thirdCaptured as MutableState<Any?>).value = ExerciseDialog(firstCaptured as WorkoutExerciseItem)
                (secondCaptured as CoroutineScope).launch(block = ExpandSheetTask((fourthCaptured as SheetController), null))
            }
        }
    }
}
