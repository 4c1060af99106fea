/*
 * Packs many small composable bodies into one three-argument function object. An integer branch
 * picks which body runs, and up to three untyped captures supply its data. Callers pass a
 * scope-like first argument, the Composer and, for most branches, a changed-flags integer. invoke
 * casts these and hands off to one of four helpers grouped by the first argument's type
 * (ContentScope, PaddingValues, LazyItemScope, ClipModifiers); branches 7 and 10 run inline. Each
 * branch casts the captures to the types it expects, so the branch number and the constructor
 * arguments must agree, or a ClassCastException is thrown during composition.
 */
package app.booking.navigation

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.lifecycle.ViewModelProvider
import app.booking.BaseAppViewModel
import assistantactions.ActivityLambda
import app.exercise.ui.BookedActivityScreens
import booking.BookingViewModel
import bookingactions.BookingCallbacks
import bookingactions.LoyaltyBookingCallback
import app.media.BindingAdapters
import app.media.BookingComponents
import callbacks.DialogCallbacks
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.home.HomeActivity
import common.CommonUi
import composables.ComposableLambdas
import app.navigation.ActivityLauncher
import app.navigation.ActivityNavigator
import contextactions.NavActionLambda
import app.customization.CustomAppConfig
import di.KoinContextHolder
import dividers.Dividers
import kotlinx.coroutines.CoroutineScope
import effects.PainterResources
import exercises.ExerciseViewModel
import feedback.ActivityCallback
import app.workout.ui2.ItemCallbackAdapter
import app.workout.navigation.FilterWorkoutsScreen
import app.workout.navigation.ProgramSelectionCallback
import compose.graphics.ColorValue
import graphics.Shapes
import app.home2.HomeUiState
import app.nav.tabs.HomeTab
import infotypes.MessageType
import inputs.InputComposables
import koincore.KoinCore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import layout.Arrangements
import layout.BoxPolicies
import app.ui.content.ClipModifiers
import layout.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import layout.RememberHelpers
import presentation.rewards.LoyaltyViewModel
import app.booking.ui.BasicTextComposables
import material.IconComposables
import material.MenuComposables
import menuactions.MenuItemClick
import app.jallabex.ActionDispatcher
import navgraph.ContentScope
import navgraph.NavigationController
import navlambdas.ControllerLambda
import polls.PollViewModel
import app.device.sync.ProfileHeaderViewModel
import app.actions2.WorkoutNavigator
import app.icebreaker.DispatchLambda
import app.ui.actions.ActionHandler
import app.program.screen.AssignedProgramScreen
import redeem.RedeemButtonHandler
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import scaffold.ScaffoldLambdas
import app.ui.ScreenComposables
import onboarding.SettingsViewModel
import sharedui.SharedComposables
import ui.UiCallback
import sheets.BottomSheetState
import app.workout3.TemplateViewModel
import enums.WorkoutItemUpdateLambda
import textstyle.TextAlignment
import toolbars.TextComponents
import app.workout.model.ActionType
import transitions.EntryContent
import androidx.compose.ui.Alignment
import ui.ComposedModifiers
import ui.ModifierCompanion
import uinode.UiNodeSetters
import updaters.NodeUpdates
import viewmodelowner.LocalOwners
import workoutedit.WorkoutEditor
import workoutstate.WorkoutState
import wrappers.FunctionLambdas

/**
 * Every field is fixed at construction. The secondary constructors only reorder their arguments
 * into branch, firstCapture, secondCapture and thirdCapture, so what each capture holds is defined
 * only by how the branch code below casts it. The arity 3 given to Lambda matches Function3, so an
 * instance can be passed wherever a three-parameter body is expected.
 */
@Suppress("UNCHECKED_CAST")
class BranchedComposeLambda private constructor(
    @JvmField val branch: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Kotlin chooses among these overloads by the static types of the call's arguments. A call
     * whose second argument is a () -> Unit and third a Context resolves to the (firstCapture,
     * secondCapture, thirdCapture) overload instead of this one, so its first two arguments land
     * in swapped fields; changing a declared type at a call site can silently reroute captures.
     */
    constructor(secondCapture: Any?, firstCapture: Any?, thirdCapture: Context, branch: Int) :
        this(branch, firstCapture, secondCapture, thirdCapture)

    /**
     * Maps arguments as (second, third, first). For example, a call (a, b, c, 5) with no Context
     * or function-typed argument stores c in firstCapture, a in secondCapture and b in
     * thirdCapture.
     */
    constructor(secondCapture: Any?, thirdCapture: Any?, firstCapture: Any?, branch: Int) :
        this(branch, firstCapture, secondCapture, thirdCapture)

    /**
     * Chosen when the third argument is statically a () -> Unit. That function goes to
     * secondCapture and the first argument goes to thirdCapture.
     */
    constructor(thirdCapture: Any?, firstCapture: Any?, secondCapture: () -> Unit, branch: Int) :
        this(branch, firstCapture, secondCapture, thirdCapture)

    /**
     * Keeps arguments in field order, with a function-typed second argument and a Context third.
     */
    constructor(firstCapture: Any?, secondCapture: () -> Unit, thirdCapture: Context, branch: Int) :
        this(branch, firstCapture, secondCapture, thirdCapture)

    /**
     * Moves the first argument to thirdCapture and the third to firstCapture, while the
     * function-typed second argument stays in secondCapture.
     */
    constructor(thirdCapture: Any?, secondCapture: () -> Unit, firstCapture: Any?, branch: Int) :
        this(branch, firstCapture, secondCapture, thirdCapture)

    /**
     * Each parameter is cast only inside the branch that reads it. p3 is ignored by the
     * ContentScope branches, while the flag-taking branches require it to be a Number. Every path
     * that completes returns Unit, including branch 10's early skip.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Grouping by first-argument type: 0, 1, 3, 9, 11, 13, 15 and 18 to 21 take a
        // ContentScope; 2, 5 and 12 take PaddingValues; 6, 8, 14, 16, 17 and 22 take a
        // LazyItemScope; 4 and every other value, such as 23 or a negative number, go to
        // renderMenuOrSheet's actions sheet.
        when (branch) {
            0 -> handleContentEvent(p1 as ContentScope, p2 as Composer)
            1 -> handleContentEvent(p1 as ContentScope, p2 as Composer)
            2 -> renderPaddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            3 -> handleContentEvent(p1 as ContentScope, p2 as Composer)
            4 -> renderMenuOrSheet(p1 as ClipModifiers, p2 as Composer, (p3 as Number).toInt())
            5 -> renderPaddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            6 -> renderLazyItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            // Renders a text whose callback is created once for this composition position and then
            // reused. The replace group below holds one remembered slot for it.
            7 -> {
                val composer = p2 as Composer
                val textStyle = ScreenComposables.labelStyle(composer)
                val state = thirdCapture as MutableState<Int>
                // The Int state is read during composition, so any write to it recomposes this
                // body with the new value.
                val intValue1 = (state.value as Number).toInt()
                val text = secondCapture as String
                val impl = composer as ComposerImpl
                // The group key is a fixed integer. Changing it makes the composer treat this as a
                // new group and drop what was remembered under the old key.
                impl.startReplaceGroup(735726888)
                val stateHandle = firstCapture as MutableState<Boolean>
                var cached: Any? = impl.rememberedValue()
                // No changed() key is checked, so the first WorkoutItemUpdateLambda built here is
                // kept for as long as the slot lives, whatever states are captured later.
                if (cached == ComposerCompanion.empty) {
                    cached = WorkoutItemUpdateLambda(stateHandle, state, 0)
                    impl.updateRememberedValue(cached)
                }
                val callback = cached as (Any?) -> Unit
                // Closes the replace group opened above. Each start must be matched by exactly one
                // end, in nesting order.
                impl.end(false)

                BasicTextComposables.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, intValue1, 0, callback, textStyle, impl, 0, 196656, 22526)
            }
            8 -> renderLazyItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            9 -> handleContentEvent(p1 as ContentScope, p2 as Composer)
            // Draws one home-tab icon whose tint depends on whether the tab's section equals the
            // selected section held in the firstCapture state.
            10 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // The mask 0x51 keeps bits 0, 4 and 6. With flags 16 the result is 16, so a
                // skipping composer jumps to the group end. With flags 17 the result is 17, and
                // the icon is always composed.
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                val tab = secondCapture as HomeTab
                val icon = PainterResources.painterResource(tab.section.resourceIcon, composer, 0)
                val c = composer as ComposerImpl
                // The conditional tint sits in its own replace group, so switching between the
                // selected and unselected paths replaces only this group's contents and leaves the
                // following slots in place.
                c.startReplaceGroup(-260632345)
                // the selected tab is tinted with the app's custom color
                val colorValue = if ((firstCapture as MutableState<*>).value as NavCustomMenuSection == tab.section) {
                    // Reading colorCustom's value during composition subscribes this icon to it,
                    // so changing the activity's custom color re-tints the selected tab.
                    val colorState = (thirdCapture as HomeActivity).colorCustom
                    (colorState.value as ColorValue).value
                } else {
                    k_2.j(2131099759, c)
                }
                c.end(false)

                IconComposables.icon(icon, null, null, colorValue, c, 56, 4)
            }
            11 -> handleContentEvent(p1 as ContentScope, p2 as Composer)
            12 -> renderPaddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            13 -> handleContentEvent(p1 as ContentScope, p2 as Composer)
            14 -> renderLazyItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            15 -> handleContentEvent(p1 as ContentScope, p2 as Composer)
            16 -> renderLazyItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            17 -> renderLazyItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            18 -> handleContentEvent(p1 as ContentScope, p2 as Composer)
            19 -> handleContentEvent(p1 as ContentScope, p2 as Composer)
            20 -> handleContentEvent(p1 as ContentScope, p2 as Composer)
            21 -> handleContentEvent(p1 as ContentScope, p2 as Composer)
            22 -> renderLazyItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            else -> renderMenuOrSheet(p1 as ClipModifiers, p2 as Composer, (p3 as Number).toInt())
        }
        return Unit
    }

    /**
     * Selects the screen for one navigation destination by branch. From ContentScope, only the
     * entry's arguments are read, and only by branches 0 and 20. Through invoke, the final else
     * handles only branch 21.
     */
    fun handleContentEvent(entry: ContentScope, composer: Composer) {
        when (branch) {
            0 -> {
                // A null arguments bundle means no OtherAssistantsData is read, and ActivityLambda
                // receives null.
                val bundle = entry.arguments
                val otherAssistantData = if (bundle != null) {
                    ScreenComposables.parcelableCompat(bundle, "otherAssistantData", OtherAssistantsData::class.java) as OtherAssistantsData?
                } else {
                    null
                }
                // A new action object is built on every composition. It is both a key for the
                // remembered view model below and an argument to its factory.
                val action = ActivityLambda(1, otherAssistantData)

                val composerImpl = composer as ComposerImpl
                // Opens the outer view-model group. The second end(false) further down closes it,
                // after the inner remember group has been closed.
                composerImpl.startReplaceableGroup(1509148312)
                // If no ViewModelStoreOwner is present in the composition, this destination fails
                // at once with IllegalStateException.
                val owner = LocalOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())

                // The view-model factory needs Koin's root scope, so Koin must be started before
                // this destination is composed; otherwise IllegalStateException is thrown.
                val koinApplication = KoinContextHolder.application
                    ?: throw IllegalStateException("KoinApplication has not been started".toString())
                val rootScope = (koinApplication.koin as KoinCore).rootScope

                composerImpl.startReplaceableGroup(-3686552)
                // Uses or instead of || so that both changed() calls always run. Each call
                // advances through the composer's slots, and skipping the second one would
                // misalign every remembered value after it.
                val invalid = composerImpl.changed(null) or composerImpl.changed(action)
                var viewModel = composerImpl.rememberedValue()
                // The view model is fetched again when either key reports a change or when nothing
                // has been remembered yet. Otherwise the remembered instance is reused.
                if (invalid || viewModel == ComposerCompanion.empty) {
                    val kClass = BaseAppViewModel::class
                    val factory = SharedComposables.viewModelFactory(owner, kClass, null, action, null, rootScope)
                    viewModel = tvi.webrtc.OutlinedCode.getRememberedViewModel(kClass, ViewModelProvider(owner, factory), composerImpl)
                }
                // The first end closes the remember group keyed -3686552, and the next end closes
                // the outer group keyed 1509148312.
                composerImpl.end(false)
                val assistantViewModel = viewModel as BaseAppViewModel
                composerImpl.end(false)

                // The screen's callbacks come from the captures: the () -> Unit directly, and a
                // ContextCallback that combines the Context with the CustomAppConfig under
                // selector 2.
                BookingComponents.assistantsScreen(
                    secondCapture as () -> Unit,
                    ContextCallback(thirdCapture as Context, firstCapture as CustomAppConfig, 2),
                    assistantViewModel,
                    composerImpl,
                    512
                )
            }

            // The same BookingViewModel and Context are shared by every callback given to the
            // booking screen. The two BookingCallbacks differ only in selectors 0 and 1, and the
            // loyalty callback also receives the LoyaltyViewModel from firstCapture.
            1 -> {
                val bookingViewModel = secondCapture as BookingViewModel
                val context = thirdCapture as Context
                BindingAdapters.bookingScreen(
                    bookingViewModel,
                    BookingCallbacks(context, bookingViewModel, 0),
                    LoyaltyBookingCallback(context, bookingViewModel, firstCapture as LoyaltyViewModel),
                    BookingCallbacks(context, bookingViewModel, 1),
                    ActivityLauncher(context, 4),
                    composer,
                    8
                )
            }

            // Shows a titled screen whose action dispatcher receives the NavigationController,
            // selector 7 and the Context.
            3 -> {
                val title = secondCapture as String
                TextComponents.simpleScreen(
                    title,
                    ActionDispatcher(firstCapture as NavigationController, 7, thirdCapture as Context),
                    null, null, null, composer, 0, 28
                )
            }

            // secondCapture is passed through unchanged as the yes action, while the delete action
            // is a ControllerLambda over the navigation controller with selector 8.
            9 -> {
                val yesAction = secondCapture as () -> Unit
                val deleteAction = ControllerLambda(firstCapture as NavigationController, 8)
                val settingsViewModel = thirdCapture as SettingsViewModel

                BookedActivityScreens.bookedActivity(yesAction, deleteAction, settingsViewModel, composer, 512)
            }

            // Writes CHAT into the section state on every composition before reading it back, so
            // both title lookups below always search for the CHAT section.
            11 -> {
                val showProgram = secondCapture as MutableState<NavCustomMenuSection>
                showProgram.value = NavCustomMenuSection.CHAT
                val homeState = thirdCapture as State<*>
                // look the chat title up in the main sections first, then in the other sections
                val title =
                    (homeState.value as HomeUiState).customMenu.mainSections.firstOrNull { it.section == showProgram.value }?.title
                        ?: (homeState.value as HomeUiState).customMenu.otherSections.firstOrNull { it.section == showProgram.value }?.title

                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-792515049)
                // The string resource is read only when CHAT appears in neither list. For example,
                // with CHAT only in otherSections, that entry's title is used and this fallback is
                // never evaluated inside the group.
                val titleScreen = title ?: d_2.o0(2131953136, composerImpl)
                composerImpl.end(false)

                // The HomeActivity from firstCapture is wrapped in ActivityLambda with selector 22
                // and becomes the chat screen's last argument.
                BindingAdapters.chatScreen(0, 12, null, composerImpl, null, titleScreen, ActivityLambda(22, firstCapture as HomeActivity))
            }

            // Passes the view model, the Activity and thirteen positional callbacks. Several share
            // a type, such as six ActivityNavigator instances that differ only by selector, so
            // reordering them still compiles but swaps their behaviour. Only ActivityCallback is
            // built on the Activity, and DispatchLambda and both WorkoutNavigators also carry the
            // view model.
            13 -> {
                val viewModel = secondCapture as ProfileHeaderViewModel
                val owner = firstCapture as Activity
                val context = thirdCapture as Context

                c_2.h(
                    viewModel,
                    owner,
                    ActivityLauncher(context, 10),
                    ActivityLauncher(context, 11),
                    DispatchLambda(context, 26, viewModel),
                    ActivityNavigator(context, 11),
                    ActivityNavigator(context, 12),
                    ActivityLauncher(context, 12),
                    WorkoutNavigator(context, viewModel, 1),
                    ActivityNavigator(context, 13),
                    ActivityNavigator(context, 14),
                    ActivityNavigator(context, 9),
                    ActivityNavigator(context, 10),
                    ActivityCallback(owner, 9),
                    WorkoutNavigator(context, viewModel, 0),
                    composer,
                    72,
                    0
                )
            }

            15 -> {
                // The coupon click handler combines the NavigationController with the () -> Unit
                // capture under selector 7. The view data's $stable value is passed as the
                // screen's flags.
                val onCouponClick = RedeemButtonHandler(firstCapture as NavigationController, secondCapture as () -> Unit, 7)

                ScreenComposables.redeemScreen(
                    thirdCapture as RedeemViewData,
                    null,
                    onCouponClick,
                    composer,
                    RedeemViewData.`$stable`,
                    2
                )
            }

            18 -> {
                // firstCapture supplies the banner text. The () -> Unit capture and an
                // ActivityNavigator over the Context with selector 16 are its two actions.
                val banner = firstCapture as String

                CommonUi.banner(
                    banner,
                    false,
                    null,
                    secondCapture as () -> Unit,
                    ActivityNavigator(thirdCapture as Context, 16),
                    composer,
                    0,
                    6
                )
            }

            19 -> {
                val templateViewModel = thirdCapture as TemplateViewModel
                val stop = secondCapture as () -> Unit
                // The order is inverted: firstCapture becomes the start action and secondCapture
                // the stop action.
                val start = firstCapture as () -> Unit
                SharedComposables.templateScreen(templateViewModel, stop, start, composer, 8)
            }

            20 -> {
                val bundle = entry.arguments
                // A null bundle and a missing key both produce an empty program id.
                val programId = bundle?.getString("programTemplateId") ?: ""
                val controller = firstCapture as NavigationController
                // Bundle.getBoolean returns false for a missing key, the same as the explicit
                // default used for isMyProgram, so both flags are false when the bundle is null or
                // lacks them. All five callbacks share the one NavigationController, except the
                // ActivityNavigator, which uses the Context.
                AssignedProgramScreen.screen(
                    programId,
                    if (bundle != null) bundle.getBoolean("programIsFavorite") else false,
                    if (bundle != null) bundle.getBoolean("isMyProgram", false) else false,
                    RedeemButtonHandler(controller, secondCapture as () -> Unit, 18),
                    ActionHandler(controller, 11),
                    ProgramSelectionCallback(controller),
                    ActivityNavigator(thirdCapture as Context, 18),
                    null,
                    composer,
                    0,
                    128
                )
            }

            else -> {
                // The String capture is the screen's first argument, and navigation goes through
                // NavActionLambda over the controller with selector 13.
                FilterWorkoutsScreen.workoutsFilterScreen(
                    thirdCapture as String,
                    secondCapture as () -> Unit,
                    null,
                    NavActionLambda(firstCapture as NavigationController, 13),
                    composer,
                    0,
                    4
                )
            }
        }
    }

    /**
     * Draws padded scaffold content for branches 2, 5 and 12, where 12 takes the else. First it
     * completes the flags for the padding argument: when the caller left the padding bits (0xE)
     * unset, it asks the composer whether the padding changed and ORs in 4 if it did, or 2 if it
     * did not.
     */
    fun renderPaddedContent(paddings: PaddingValues, composer: Composer, flags: Int) {
        val horizontalAlignment = Alignment.start
        val shape = Shapes.rectangle
        val modifier = ModifierCompanion
        var changedFlags = flags

        if ((flags and 0xE) == 0) {
            changedFlags = changedFlags or if ((composer as ComposerImpl).changed(paddings)) 4 else 2
        }
        // Worked case: flags 16 with unchanged padding become 18, which masks with 0x5B to 18, so
        // a skipping composer skips the body. If the padding changed, the flags become 20, which
        // masks to 16, and the body recomposes.
        if ((changedFlags and 0x5B) == 18 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
            return
        }

        when (branch) {
            // Builds a modifier chain from the base modifier, the padding values and the rectangle
            // shape, and passes a ScaffoldLambdas body that holds both states and the WorkoutState
            // under selector 29.
            2 -> {
                c_2.U(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.a_2.q(modifier, paddings),
                        k_2.j(2131100388, composer),
                        shape
                    ),
                    null, null, false, null, null, null, false,
                    ScaffoldLambdas(secondCapture as State<*>, thirdCapture as MutableState<*>, firstCapture as WorkoutState, 29),
                    composer,
                    0,
                    254
                )
            }

            // Emits a column by hand: a headline title, a box holding the MessageType icon, then a
            // body-styled subtitle. Each node follows the same fixed order: start the node, create
            // or reuse it, then set the measure policy, composition locals, key hash and modifier.
            5 -> {
                val clippedModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.q(modifier, paddings),
                    k_2.j(2131100388, composer),
                    shape
                ).then(androidx.compose.foundation.layout.d_2.c)

                val title = secondCapture as String
                val subtitle = thirdCapture as String
                val messageType = firstCapture as MessageType

                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer, 0)
                val composerImpl = composer as ComposerImpl
                val originalContent = composerImpl.compositeKeyHash
                val compositionLocals = composerImpl.currentCompositionLocalMap
                val parentLayout = ComposedModifiers.materializeModifier(composer, clippedModifier)

                val nodeFactory = UiNodeSetters.nodeFactory
                // This single check also guards the nested box below. If it fails, the code throws
                // NullPointerException before any node is emitted.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    d_2.U()
                    throw NullPointerException()
                }
                // emit the column node
                composerImpl.startReusableNode()
                // A node is created only while inserting, that is, on the first composition at
                // this position. On recomposition the existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                d_2.k0(composer, measurePolicy, setMeasurePolicy)
                val setCompositionLocals = UiNodeSetters.setCompositionLocals
                d_2.k0(composer, compositionLocals, setCompositionLocals)
                val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash, so an unchanged node is left as it is.
                if (composerImpl.inserting || composerImpl.rememberedValue() != originalContent) {
                    NodeUpdates.updateCompositeKeyHash(originalContent, composerImpl, originalContent, setCompositeKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                d_2.k0(composer, parentLayout, setModifier)

                val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                val rowMod = androidx.compose.foundation.layout.a_2.v(fullWidth, 24f, 32f, 24f, 0.0F, 8)
                val appState = ScreenComposables.headlineStyle(composer)
                BasicTextComposables.text(
                    title,
                    rowMod,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    appState, composer, 48, 0, 65020
                )

                val columnMod = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 0.0F, 54f, 0.0F, 0.0F, 13
                )
                val rowCompositionContext = BoxPolicies.boxMeasurePolicy(Alignment.topStart, false)

                // The box reads its own key hash, locals and materialized modifier after the
                // column node has started, instead of reusing the column's values.
                val rowOriginalContent = composerImpl.compositeKeyHash
                val rowCompositionLocals = composerImpl.currentCompositionLocalMap
                val rowRootNode = ComposedModifiers.materializeModifier(composer, columnMod)

                if (!validApplier) {
                    d_2.U()
                    throw NullPointerException()
                }
                // emit the box node holding the icon
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                d_2.k0(composer, rowCompositionContext, setMeasurePolicy)
                d_2.k0(composer, rowCompositionLocals, setCompositionLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowOriginalContent) {
                    NodeUpdates.updateCompositeKeyHash(rowOriginalContent, composerImpl, rowOriginalContent, setCompositeKeyHash)
                }
                d_2.k0(composer, rowRootNode, setModifier)

                val boxTouchHandler = androidx.compose.foundation.layout.b_2.a
                // Both the icon and its tint are derived from the MessageType capture, so each
                // message type brings its own picture and color.
                val icon = PainterResources.painterResource(messageType.iconRes, composer, 0)
                val iconTint = k_2.j(messageType.colorRes, composer)
                IconComposables.icon(
                    icon,
                    null,
                    boxTouchHandler.a(androidx.compose.foundation.layout.d_2.l(modifier, 80f), Alignment.center),
                    iconTint,
                    composer,
                    56,
                    0
                )
                // Closes the box node. Without this call, the subtitle below would be emitted
                // inside the box instead of after it in the column.
                composerImpl.end(true)

                val rowMod2 = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 24f, 32f, 24f, 0.0F, 8
                )
                val appStateUtils = ScreenComposables.bodyStyle(composer)
                BasicTextComposables.text(
                    subtitle,
                    rowMod2,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    appStateUtils,
                    composer,
                    48,
                    0,
                    65020
                )

                // Closes the column node opened first in this branch.
                composerImpl.end(true)
            }

            else -> {
                // For branch 12, builds a column with a header, an action button and an option
                // row, closes the column, and then composes a confirmation dialog outside it whose
                // visibility follows the Boolean state in firstCapture.
                val columnModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.q(modifier, paddings).then(androidx.compose.foundation.layout.d_2.c),
                    k_2.j(2131100388, composer),
                    shape
                )
                val onButtonClick = thirdCapture as () -> Unit
                val dialogVisible = firstCapture as MutableState<Boolean>

                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer, 0)
                val composerImpl = composer as ComposerImpl
                val originalContent = composerImpl.compositeKeyHash
                val compositionLocals = composerImpl.currentCompositionLocalMap
                val parentLayout = ComposedModifiers.materializeModifier(composer, columnModifier)

                val nodeFactory = UiNodeSetters.nodeFactory
                if (composerImpl.applier !is Applier<*>) {
                    d_2.U()
                    throw NullPointerException()
                }
                // emit the column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                d_2.k0(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                d_2.k0(composer, compositionLocals, UiNodeSetters.setCompositionLocals)
                val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != originalContent) {
                    NodeUpdates.updateCompositeKeyHash(originalContent, composerImpl, originalContent, setCompositeKeyHash)
                }
                d_2.k0(composer, parentLayout, UiNodeSetters.setModifier)

                val header = d_2.o0(2131952401, composer)
                val headerStyle = ScreenComposables.titleStyle(composer)
                BasicTextComposables.text(
                    header,
                    androidx.compose.foundation.layout.a_2.v(modifier, 16f, 24f, 16f, 0.0F, 8),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headerStyle, composer, 48, 0, 65532
                )

                val buttonModifier = androidx.compose.foundation.layout.a_2.v(modifier, 16f, 24f, 16f, 0.0F, 8)
                val buttonText = d_2.o0(2131952389, composer)
                val buttonTextColor = k_2.j(2131099756, composer)
                val buttonBackground = k_2.j(2131100388, composer)
                // The button's click wrapper is keyed on onButtonClick. A new FunctionLambdas is
                // remembered only on first composition or when that lambda changes.
                composerImpl.startReplaceGroup(405536045)
                val buttonChanged = composerImpl.changed(onButtonClick)
                var cachedButtonClick: Any? = composerImpl.rememberedValue()
                val empty = ComposerCompanion.empty
                if (buttonChanged || cachedButtonClick == empty) {
                    cachedButtonClick = FunctionLambdas(onButtonClick, 23)
                    composerImpl.updateRememberedValue(cachedButtonClick)
                }
                val buttonAction = cachedButtonClick as () -> Unit
                composerImpl.end(false)
                ScreenComposables.actionButton(432, 0, buttonTextColor, buttonBackground, composer, buttonModifier, buttonText, buttonAction, true)

                c_2.W(androidx.compose.foundation.layout.a_2.v(modifier, 16f, 16f, 16f, 0.0F, 8), composer, 6, 0)

                val optionModifier = androidx.compose.foundation.layout.a_2.v(modifier, 16f, 16f, 16f, 0.0F, 8)
                val optionText = d_2.o0(2131952390, composer)
                val optionColor = k_2.j(2131099756, composer)
                // No changed() key is checked here, so whatever is first stored in this slot
                // remains in use. RememberHelpers receives the dialog state only while the slot is
                // still empty.
                composerImpl.startReplaceGroup(405556924)
                var cachedOptionClick: Any? = composerImpl.rememberedValue()
                if (cachedOptionClick == empty) {
                    cachedOptionClick = RememberHelpers.rememberStateCallback(dialogVisible, 2, composerImpl)
                }
                val optionAction = cachedOptionClick as () -> Unit
                composerImpl.end(false)
                SharedComposables.optionRow(25008, 0, optionColor, composer, optionModifier, optionText, optionAction, true)
                // Closes the column, so the dialog below is not one of its children.
                composerImpl.end(true)

                // Reading the state here subscribes this body to it, so setting dialogVisible
                // recomposes the body and shows or hides the dialog.
                val showDialog = dialogVisible.value
                composerImpl.startReplaceGroup(-607552035)
                // Dismiss and confirm both wrap the same secondCapture action together with
                // dialogVisible, differing only in selectors 1 and 2. Each is cached in its own
                // replace group and rebuilt only when that action changes.
                val dialogAction = secondCapture as () -> Unit
                val dismissChanged = composerImpl.changed(dialogAction)
                var cachedDismiss: Any? = composerImpl.rememberedValue()
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = DialogCallbacks(dialogAction, dialogVisible, 1)
                    composerImpl.updateRememberedValue(cachedDismiss)
                }
                val onDismissDialog = cachedDismiss as () -> Unit
                composerImpl.end(false)

                val dialogTitle = d_2.o0(2131952480, composer)
                // The dialog is always of type INFO, independent of the captures.
                val messageType = MessageType.INFO
                val dialogMessage = d_2.o0(2131952393, composer)
                val confirmText = d_2.o0(2131952394, composer)
                val cancelText = d_2.o0(2131951679, composer)
                composerImpl.startReplaceGroup(-607536963)
                val confirmChanged = composerImpl.changed(dialogAction)
                var cachedConfirm: Any? = composerImpl.rememberedValue()
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = DialogCallbacks(dialogAction, dialogVisible, 2)
                    composerImpl.updateRememberedValue(cachedConfirm)
                }
                val onConfirmDialog = cachedConfirm as () -> Unit
                composerImpl.end(false)

                InputComposables.confirmDialog(
                    showDialog, onDismissDialog, dialogTitle, messageType, dialogMessage, confirmText, cancelText,
                    onConfirmDialog, null, null, null, null, composer, 3072, 0, 3840
                )
            }
        }
    }

    /**
     * Composes one lazy-list item for branches 6, 8, 14, 16 and 17, with 22 taking the else. Every
     * branch first applies the same skip test; for example, flags 16 skip while the composer is
     * skipping. The LazyItemScope is never read.
     */
    fun renderLazyItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        val modifier = ModifierCompanion
        when (branch) {
            // Inside a hand-emitted column this item shows a workout-name text field, a divider
            // and one further element. The field's callback gets the WorkoutEditor, the preset
            // list and the name state under selector 1.
            6 -> {
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                val contentColor = k_2.j(2131100388, composer)
                val shape = Shapes.rectangle
                val fillModifier = androidx.compose.foundation.a_2.f(modifier, contentColor, shape)

                val workoutName = secondCapture as MutableState<String>
                val validator = thirdCapture as WorkoutEditor
                val exercisePresets = firstCapture as List<*>

                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.start, composer, 0)
                val composerImpl = composer as ComposerImpl
                val originalContent = composerImpl.compositeKeyHash
                val compositionLocals = composerImpl.currentCompositionLocalMap
                val parentLayout = ComposedModifiers.materializeModifier(composer, fillModifier)

                val nodeFactory = UiNodeSetters.nodeFactory
                if (composerImpl.applier !is Applier<*>) {
                    d_2.U()
                    throw NullPointerException()
                }
                // emit the column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                d_2.k0(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                d_2.k0(composer, compositionLocals, UiNodeSetters.setCompositionLocals)
                val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != originalContent) {
                    NodeUpdates.updateCompositeKeyHash(originalContent, composerImpl, originalContent, setCompositeKeyHash)
                }
                d_2.k0(composer, parentLayout, UiNodeSetters.setModifier)

                val rootLayout = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.s(modifier, 16f, 16f),
                    k_2.j(2131100388, composer),
                    shape
                )
                val labelContent = d_2.o0(2131953456, composer)

                // The field's value is read from workoutName during composition, so any write to
                // that state recomposes this item.
                InputComposables.textField(
                    rootLayout,
                    "",
                    workoutName.value,
                    labelContent,
                    UiCallback(validator, exercisePresets, workoutName, 1),
                    false,
                    null,
                    composer,
                    48,
                    96
                )

                Dividers.divider(null, 0, 0.0F, composer, 0, 7)
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 8f), composer)
                // Closes the column node opened above.
                composerImpl.end(true)
            }

            // Shows a poll text field whose callback bundles the PollViewModel, the PollDataItem
            // and the text state under selector 2.
            8 -> {
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                val fieldModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 16f, 0.0F, 2
                )
                val exerciseName = secondCapture as MutableState<String>
                val placeHolder = d_2.o0(2131953464, composer)

                InputComposables.textField(
                    fieldModifier,
                    "",
                    exerciseName.value,
                    placeHolder,
                    UiCallback(thirdCapture as PollViewModel, firstCapture as PollDataItem, exerciseName, 2),
                    false,
                    null,
                    composer,
                    54,
                    96
                )
            }

            // Passes three callbacks in the order third, first, second capture. The two (Any?) ->
            // Unit captures have identical types, so swapping them would compile and go unnoticed.
            14 -> {
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                ScreenComposables.itemActions(
                    null,
                    thirdCapture as (Any?) -> Unit,
                    firstCapture as (Any?) -> Unit,
                    secondCapture as () -> Unit,
                    null,
                    composer,
                    0,
                    17
                )
            }

            // In the flags argument, ShopHighlightsProducts' $stable sits in the low bits and
            // Currency's is shifted left by 6, so the two values occupy separate bit ranges.
            16 -> {
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                val action = thirdCapture as (Any?) -> Unit
                val product = secondCapture as ShopHighlightsProducts
                val currency = firstCapture as Currency
                ScreenComposables.shopHighlights(
                    product,
                    action,
                    currency,
                    composer,
                    ShopHighlightsProducts.`$stable` or (Currency.`$stable` shl 6)
                )
            }

            // Shows a reps text field whose edits go to a UiCallback over the ExerciseViewModel,
            // the State capture and the reps text state under selector 11.
            17 -> {
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                val fieldModifier = androidx.compose.foundation.layout.a_2.t(modifier, 12f, 0.0F, 2)
                val label = d_2.o0(2131952850, composer)
                val repsState = secondCapture as MutableState<String>
                val placeHolder = d_2.o0(2131953461, composer)

                InputComposables.textField(
                    fieldModifier,
                    label,
                    repsState.value,
                    placeHolder,
                    UiCallback(thirdCapture as ExerciseViewModel, firstCapture as State<*>, repsState, 11),
                    false,
                    null,
                    composer,
                    6,
                    96
                )
            }

            else -> {
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                // Each map entry becomes one objective section: the key's name, the String capture
                // as the current selection and the entry's value list as the items.
                val objectiveEntry = secondCapture as Map.Entry<*, *>
                // The cast throws ClassCastException if the entry's key is not a FitnessObjective.
                val name = (objectiveEntry.key as FitnessObjective).name
                val selected = thirdCapture as String
                val items = objectiveEntry.value as List<*>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(88893246)
                val onSelect = firstCapture as (Any?) -> Unit
                // The ItemCallbackAdapter is rebuilt only when onSelect changes, so the item
                // callback stays the same object between recompositions otherwise.
                val selectChanged = composerImpl.changed(onSelect)
                var cachedCallback: Any? = composerImpl.rememberedValue()
                if (selectChanged || cachedCallback == ComposerCompanion.empty) {
                    cachedCallback = ItemCallbackAdapter(1, onSelect)
                    composerImpl.updateRememberedValue(cachedCallback)
                }
                val itemCallback = cachedCallback as (Any?) -> Unit
                composerImpl.end(false)
                FilterWorkoutsScreen.objectiveSection(name, selected, items, itemCallback, composerImpl, 512)
            }
        }
    }

    /**
     * Handles branch 4 and every branch number that invoke does not match elsewhere. The
     * ClipModifiers argument is never read.
     */
    fun renderMenuOrSheet(scope: ClipModifiers, composer: Composer, flags: Int) {
        when (branch) {
            4 -> {
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                val map = thirdCapture as Map<*, *>
                val onFilterToggled = firstCapture as (Any?) -> Unit
                val onDismissFilter = secondCapture as () -> Unit

                // Emits one dropdown item per entry, in the map's iteration order; an empty map
                // emits none. Each click receives the toggle callback, the entry and the dismiss
                // callback, and each item's content wraps the entry in EntryContent.
                for (element in map.entries) {
                    MenuComposables.dropdownMenuItem(
                        ComposableLambdas.composableLambda(666916462, EntryContent(25, element), composer),
                        MenuItemClick(onFilterToggled, element, onDismissFilter, 18),
                        null, null, null, false, null, null, null, composer, 6, 508
                    )
                }
            }

            else -> {
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                // The sheet is offered exactly one action, SAVE_TRAINING paired with true. Its
                // selection callback bundles the CoroutineScope, the () -> Unit capture and the
                // BottomSheetState under selector 23.
                SharedComposables.actionsSheet(
                    FilterWorkoutsScreen.collectionOf(Pair(ActionType.SAVE_TRAINING, true)),
                    UiCallback(thirdCapture as CoroutineScope, secondCapture as () -> Unit, firstCapture as BottomSheetState, 23),
                    composer,
                    6
                )
            }
        }
    }
}
