/*
 * Renders one of ten numbered kinds of composable body, plus a fallback for any other kind. The
 * bodies include buttons with a label and a click handler, an image card with a title and an
 * avatar stack, a form submit button, three-state diagnosis buttons, an exercise row, tag chip
 * lists, a workout series block and a two-action sheet. The private constructor stores the kind,
 * three untyped slots (value, state, callback) and two colors. The public constructors either fix
 * the kind or take it as a parameter, and route their arguments into those slots. invoke casts
 * each slot back to the type its branch expects, so a kind works only with the argument shapes its
 * constructor supplies.
 */
package app.compose.lambdas

import A.A_2
import A.f0_2
import A.o_2
import Ah.E_2
import D0.m_2
import M.d2_2
import N0.J_2
import S.X2_2
import S0.D_2
import V.f_2
import V.l0_2
import V.n_2
import V.q1_2
import V.r_2
import buttons.ExerciseButtons
import clickactions.ClickActionLambda
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import com.zalnerix.common.entities.uimodel.chat.toMemberPublicProfile
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import config.ButtonState
import diagnosis.DiagnosisViewModel
import app.classes.viewmodel.ValidationUiState
import diagnosisui.DiagnosisSingletons
import dialogactions.DialogActionLambda
import exercisemodel.ExerciseUiModel
import app.ui.ExerciseConstants
import form.FormActions
import form.FormState
import formactions.FormActionLambda
import h0.p_2
import imageformats.ImageAspectRatio
import images.ImageComposables
import kotlin.jvm.internal.Lambda
import app.home2.LaunchJobDispatcher
import compose.graphics.P
import compose.graphics.w_2
import screens.ExistingEntry
import app.ui.ScreenComposables
import shared.SharedComposables
import sheetactions.SheetActionLambda
import app.weight.WeightProViewModel
import weightactions.WeightActionLambda
import workoutseries.ListUtils

/**
 * Kind selects the branch in invoke. Value, state and callback have no fixed meaning: state is a
 * String image URL in kind 1 but a coroutine scope in the fallback. The two colors are forwarded
 * to most branches unchanged.
 */
class WorkoutContentLambda private constructor(
    private val kind: Int,
    private val value: Any?,
    private val textColor: Long,
    private val backgroundColor: Long,
    private val state: Any?,
    private val callback: Any?
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {

    /**
     * Fixes kind 6. The tags go to value, the query state to state, and the selected-tag map state
     * to callback, which are the slots branch 6 filters and checks.
     */
    constructor(
        textColor: Long,
        backgroundColor: Long,
        searchQuery: l0_2<*>,
        selectedTags: l0_2<*>,
        tags: List<*>
    ) : this(6, tags, textColor, backgroundColor, searchQuery, selectedTags)

    /**
     * Fixes kind 3. It stores the form actions as value, the form state as state and onChange as
     * callback for the submit-button branch.
     */
    constructor(
        textColor: Long,
        backgroundColor: Long,
        formState: l0_2<*>,
        actions: FormActions,
        onChange: (Any?) -> Any?
    ) : this(3, actions, textColor, backgroundColor, formState, onChange)

    /**
     * Takes the kind from the caller, with the colors first and then the order state, callback,
     * value. This differs from the two generic constructors below, so a caller must follow the
     * order of the overload it picks.
     */
    constructor(
        textColor: Long,
        backgroundColor: Long,
        state: Any?,
        callback: Any?,
        value: Any?,
        kind: Int
    ) : this(kind, value, textColor, backgroundColor, state, callback)

    /**
     * Fixes kind 2. The click lambda is stored as value and the dispatcher as callback, the
     * reverse of their parameter order.
     */
    constructor(
        textColor: Long,
        backgroundColor: Long,
        dispatcher: LaunchJobDispatcher,
        onClick: () -> Any?,
        stateProvider: l0_2<*>
    ) : this(2, onClick, textColor, backgroundColor, stateProvider, dispatcher)

    /**
     * Fixes kind 4. The video becomes value, the validation state becomes state, and the view
     * model becomes callback; the enabled diagnosis button reads all three.
     */
    constructor(
        validationState: l0_2<*>,
        textColor: Long,
        backgroundColor: Long,
        viewModel: DiagnosisViewModel,
        video: Video
    ) : this(4, video, textColor, backgroundColor, validationState, viewModel)

    /**
     * Generic form with state and value first, then the colors, then a Function-typed callback,
     * with the kind passed last.
     */
    constructor(
        state: Any?,
        value: Any?,
        textColor: Long,
        backgroundColor: Long,
        callback: Function<*>,
        kind: Int
    ) : this(kind, value, textColor, backgroundColor, state, callback)

    /**
     * Generic form ordered state, callback, value, then the colors. Overload choice depends on
     * where the Long colors sit relative to these objects.
     */
    constructor(
        state: Any?,
        callback: Any?,
        value: Any?,
        textColor: Long,
        backgroundColor: Long,
        kind: Int
    ) : this(kind, value, textColor, backgroundColor, state, callback)

    /**
     * Every branch starts with the same guard: when the flags masked with 11 equal 2 and the
     * composer's A() returns true, it calls P() and emits nothing. Otherwise it casts its slots
     * and emits. A slot of the wrong type therefore throws ClassCastException at render time, not
     * at construction.
     */
    override fun invoke(composer: n_2, flags: Int) {
        val modifier = p_2.b
        when (kind) {
            0 -> {
                if ((flags and 11) == 2 && (composer as r_2).A()) {
                    composer.P()
                } else {
                    val selection = state as l0_2<*>
                    // The state holds a Pair of a count and a text, and the flag is true only when
                    // the count is above zero and the text is non-empty. For example, Pair(3, "x")
                    // and even Pair(3, " ") give true, while Pair(0, "x") or Pair(3, "") give
                    // false.
                    val hasWorkouts = ((selection.value as Pair<*, *>).first as Number).toInt() > 0 &&
                        ((selection.value as Pair<*, *>).second as CharSequence).length > 0
                    val textValue = com.bumptech.glide.d_2.o0(2131951682, composer)
                    val listener = callback as (Any?) -> Any?
                    val items = value as List<*>
                    // The listener, the item list and the selection state object itself, not its
                    // current value, are bundled with 14 into the click handler.
                    val onClick = DialogActionLambda(listener, items, selection, 14)
                    com.bumptech.glide.c_2.t(
                        0,
                        5,
                        textColor,
                        backgroundColor,
                        composer,
                        null,
                        null,
                        textValue,
                        onClick,
                        hasWorkouts
                    )
                }
            }
            1 -> {
                if ((flags and 11) == 2 && (composer as r_2).A()) {
                    composer.P()
                } else {
                    // Kind 1 reads state as the image URL, callback as the title and value as the
                    // list of professionals. Swapping them at construction fails on these casts.
                    val imageUrl = state as String
                    val title = callback as String
                    val professionals = value as List<ProfessionalForNewChat>
                    // Column holding the image and a row with the title and the avatars.
                    val columnPolicy = A_2.a(o_2.c, h0.b_2.L, composer, 0)
                    val composerImpl = composer as r_2
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = h0.a_2.d(composer, modifier)
                    val nodeFactory = F0.k_2.b
                    // The applier test is made once and reused for the nested row. When it fails,
                    // U() runs and a NullPointerException is thrown before any node is started.
                    val hasApplier = composerImpl.a is f_2<*>
                    if (!hasApplier) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    composerImpl.Z()
                    // O chooses between m(nodeFactory) and i0(), and the row below repeats exactly
                    // the same choice.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = F0.k_2.f
                    // The measure policy, locals, key hash and modifier are written through k0 in
                    // this order, and the row mirrors that order step for step.
                    com.bumptech.glide.d_2.k0(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = F0.k_2.e
                    com.bumptech.glide.d_2.k0(composer, columnLocals, setLocals)
                    val setKeyHash = F0.k_2.i
                    // The key hash is only written again when it differs from the remembered one.
                    if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                        i1.a_2.r(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = F0.k_2.c
                    com.bumptech.glide.d_2.k0(composer, columnModifier, setModifier)
                    val imageModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        131f
                    )
                    val contentScale = m_2.a
                    ImageComposables.RemoteImage(
                        imageModifier,
                        imageUrl,
                        ImageAspectRatio.ASPECT_25_10,
                        contentScale,
                        null,
                        "",
                        composer,
                        200070,
                        16
                    )
                    // The row spans the full width and takes its background from a color resource
                    // and P.a. It is started before anything ends the column, so it nests inside
                    // the column below the image.
                    val rowModifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        kotlin.jvm.internal.k_2.j(2131100388, composer),
                        P.a
                    )
                    val rowPolicy = f0_2.a(o_2.g, h0.b_2.J, composer, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val rowMaterialized = h0.a_2.d(composer, rowModifier)
                    if (!hasApplier) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    com.bumptech.glide.d_2.k0(composer, rowPolicy, setMeasurePolicy)
                    com.bumptech.glide.d_2.k0(composer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                        i1.a_2.r(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(composer, rowMaterialized, setModifier)
                    val baseStyle = ScreenComposables.bodyTextStyle(composer)
                    val titleStyle = J_2.a(
                        0,
                        16777214,
                        kotlin.jvm.internal.k_2.j(2131099825, composer),
                        0L,
                        0L,
                        0L,
                        null,
                        baseStyle,
                        null,
                        null,
                        null
                    )
                    val fontWeight = D_2.N
                    val padding = 16f
                    // The title shares the padding value 16f that later sets the end inset of the
                    // avatar stack, so changing padding moves both.
                    X2_2.b(
                        title,
                        androidx.compose.foundation.layout.a_2.r(modifier, padding),
                        0L,
                        0L,
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        titleStyle,
                        composer,
                        196656,
                        3120,
                        55260
                    )
                    // The group keyed 1111063373 is entered whether or not there are
                    // professionals. Unlike the groups in kind 4, no r(false) follows it in this
                    // branch.
                    composerImpl.V(1111063373)
                    if (!professionals.isEmpty()) {
                        val avatarModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 0.0f, padding, 0.0f, 11)
                        // Only the first two professionals become profiles, while the full list
                        // size is passed as the count. Five professionals give two profiles and 5;
                        // one gives a single profile and 1.
                        val profiles = professionals.take(2).map { it.toMemberPublicProfile() }
                        SharedComposables.AvatarStack(
                            avatarModifier,
                            profiles,
                            professionals.size,
                            false,
                            textColor,
                            backgroundColor,
                            composer,
                            3142,
                            0
                        )
                    }
                    // This call with false, true, true is the only step after the avatar group,
                    // and the column and row above were opened without any other ending call, so
                    // it must remain the last step of the branch.
                    i1.a_2.u(composerImpl, false, true, true)
                }
            }
            2 -> {
                if ((flags and 11) == 2 && (composer as r_2).A()) {
                    composer.P()
                } else {
                    val textValue = com.bumptech.glide.d_2.o0(2131952577, composer)
                    val dispatcher = callback as LaunchJobDispatcher
                    val onClick = value as () -> Any?
                    val stateProvider = state as l0_2<*>
                    // The handler is built from the dispatcher, the stored click lambda and the
                    // state object, tagged 22. The last argument to t is the constant false, where
                    // kinds 0 and 7 pass a computed flag.
                    val action = DialogActionLambda(dispatcher, onClick, stateProvider, 22)
                    com.bumptech.glide.c_2.t(
                        0,
                        13,
                        textColor,
                        backgroundColor,
                        composer,
                        null,
                        null,
                        textValue,
                        action,
                        false
                    )
                }
            }
            3 -> {
                if ((flags and 11) == 2 && (composer as r_2).A()) {
                    composer.P()
                } else {
                    // The modifiers are chained: t with 16f is applied first, and v with 32f wraps
                    // its result.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.a_2.t(modifier, 16f, 0.0f, 2),
                        0.0f,
                        0.0f,
                        0.0f,
                        32f,
                        7
                    )
                    val textValue = com.bumptech.glide.d_2.o0(2131951767, composer)
                    // The constructor types the form state as l0_2, but this branch casts it to
                    // q1_2, so the object passed must be both.
                    val stateProvider = state as q1_2<*>
                    // The flag is true only when currentSelection differs from initialSelection by
                    // equals. Initial A with current A gives false; initial A with current B gives
                    // true.
                    val enabled = (stateProvider.value as FormState).initialSelection !=
                        (stateProvider.value as FormState).currentSelection
                    val actions = value as FormActions
                    val onChange = callback as (Any?) -> Any?
                    val onClick = FormActionLambda(actions, onChange, stateProvider, 3)
                    ScreenComposables.ActionButton(
                        384,
                        0,
                        textColor,
                        backgroundColor,
                        composer,
                        buttonModifier,
                        textValue,
                        onClick,
                        enabled
                    )
                }
            }
            4 -> {
                if ((flags and 11) == 2 && (composer as r_2).A()) {
                    composer.P()
                } else {
                    // As in kind 3, state must also be a q1_2, here holding a Pair of a Boolean
                    // and a ValidationUiState.
                    val stateProvider = state as q1_2<*>
                    // There are three outcomes. When validated, a disabled button with its own
                    // label is shown whatever the Boolean is. When not validated and the Boolean
                    // is true, the enabled button is shown. When not validated and the Boolean is
                    // false, a disabled button is shown that shares the enabled one's label.
                    if (((stateProvider.value as Pair<*, *>).second as ValidationUiState).validated) {
                        val composerImpl = composer as r_2
                        // Each outcome opens its own V key and closes it with r(false), so the
                        // three buttons never share a group.
                        composerImpl.V(-943624992)
                        ExerciseButtons.ExerciseItem(
                            com.bumptech.glide.d_2.o0(2131952582, composerImpl),
                            ButtonState.DISABLED,
                            androidx.compose.foundation.layout.a_2.r(modifier, 16f),
                            DiagnosisSingletons.submittedClick,
                            textColor,
                            backgroundColor,
                            false,
                            composerImpl,
                            1576368,
                            0
                        )
                        composerImpl.r(false)
                    } else if (!((stateProvider.value as Pair<*, *>).second as ValidationUiState).validated &&
                        (stateProvider.value as Pair<*, *>).first as Boolean
                    ) {
                        val composerImpl = composer as r_2
                        composerImpl.V(-943076416)
                        val textValue = com.bumptech.glide.d_2.o0(2131951790, composerImpl)
                        val buttonState = ButtonState.ENABLED
                        val paddedModifier = androidx.compose.foundation.layout.a_2.r(modifier, 16f)
                        // The enabled button puts w_2.e and a resource color into the two color
                        // slots where the disabled buttons pass textColor and backgroundColor.
                        val contentColor = w_2.e
                        val containerColor = kotlin.jvm.internal.k_2.j(2131100360, composerImpl)
                        val viewModel = callback as DiagnosisViewModel
                        val video = value as Video
                        // Only this button binds the view model and the video into its handler,
                        // tagged 13; the disabled ones use shared handlers from
                        // DiagnosisSingletons.
                        ExerciseButtons.ExerciseItem(
                            textValue,
                            buttonState,
                            paddedModifier,
                            ClickActionLambda(viewModel, 13, video),
                            containerColor,
                            contentColor,
                            false,
                            composerImpl,
                            197040,
                            64
                        )
                        composerImpl.r(false)
                    } else {
                        val composerImpl = composer as r_2
                        composerImpl.V(-942516277)
                        ExerciseButtons.ExerciseItem(
                            com.bumptech.glide.d_2.o0(2131951790, composerImpl),
                            ButtonState.DISABLED,
                            androidx.compose.foundation.layout.a_2.r(modifier, 16f),
                            DiagnosisSingletons.disabledClick,
                            textColor,
                            backgroundColor,
                            false,
                            composerImpl,
                            1576368,
                            0
                        )
                        composerImpl.r(false)
                    }
                }
            }
            5 -> {
                if ((flags and 11) == 2 && (composer as r_2).A()) {
                    composer.P()
                } else {
                    // Kind 5 only casts and forwards: state is the back action, value is the
                    // exercise, and callback is the secondary action.
                    val onBack = state as () -> Any?
                    val exercise = value as ExerciseUiModel
                    val secondaryAction = callback as (Any?) -> Any?
                    ExerciseConstants.renderExerciseRow(
                        onBack,
                        exercise,
                        textColor,
                        backgroundColor,
                        secondaryAction,
                        composer,
                        64
                    )
                }
            }
            6 -> {
                if ((flags and 11) == 2 && (composer as r_2).A()) {
                    composer.P()
                } else {
                    val queryState = state as l0_2<*>
                    // A null or blank query such as "  " skips filtering and shows every tag.
                    // Otherwise matching ignores case and rereads the state for each tag, so the
                    // query "ab" keeps "Abs" and "Slab" but drops "Core".
                    val stateValue = queryState.value as String?
                    val filteredList = if (stateValue != null && !stateValue.isBlank()) {
                        (value as List<*>).filter { tag ->
                            (tag as TagItem).tag.contains(queryState.value as String, true)
                        }
                    } else {
                        value as List<*>
                    }
                    val stateMap = callback as l0_2<*>
                    // The filtered list is cast to List<TagItem>, so every element must be a
                    // TagItem, and chips follow the input order.
                    for (item in filteredList as List<TagItem>) {
                        val tag = item.tag
                        // A chip is marked selected when the map held in callback's state has the
                        // item's id as a key; the map's values are not checked.
                        val selected = (stateMap.value as Map<Any?, Any?>).containsKey(item.id)
                        // The handler gets the item and the map state object, tagged 17, so it
                        // works with the same state that drives the selection above.
                        val onClick = ClickActionLambda(item, 17, stateMap)
                        com.bumptech.glide.c_2.T(
                            null,
                            null,
                            tag,
                            true,
                            selected,
                            textColor,
                            backgroundColor,
                            onClick,
                            composer,
                            3072,
                            3
                        )
                    }
                }
            }
            7 -> {
                if ((flags and 11) == 2 && (composer as r_2).A()) {
                    composer.P()
                } else {
                    // A non-null existing entry picks one label and null picks the other, and each
                    // label is read inside its own group key through stringResourceInGroup.
                    val textValue = if ((state as ExistingEntry?) != null) {
                        val composerImpl = composer as r_2
                        tvi.webrtc.OutlinedCode.stringResourceInGroup(composerImpl, 450967359, 2131951759, composerImpl, false)
                    } else {
                        val composerImpl = composer as r_2
                        tvi.webrtc.OutlinedCode.stringResourceInGroup(composerImpl, 451055616, 2131951689, composerImpl, false)
                    }
                    // The flag passed with the label is true only when value's list has at least
                    // one element.
                    val enabled = !(value as List<*>).isEmpty()
                    // Here callback is passed straight through as the click handler, while kinds 0
                    // and 2 wrap theirs in DialogActionLambda.
                    val onClick = callback as () -> Any?
                    com.bumptech.glide.c_2.t(
                        0,
                        5,
                        textColor,
                        backgroundColor,
                        composer,
                        null,
                        null,
                        textValue,
                        onClick,
                        enabled
                    )
                }
            }
            8 -> {
                if ((flags and 11) == 2 && (composer as r_2).A()) {
                    composer.P()
                } else {
                    // Unlike kind 6, kind 8 takes a TagList and a plain map instead of state
                    // objects. It applies no filtering and checks selection against the map that
                    // was stored at construction.
                    val list = state as TagList
                    val stateMap = value as Map<Any?, Any?>
                    val onClick = callback as (Any?) -> Any?
                    for (item in list) {
                        val tag = item.tag
                        val selected = stateMap.containsKey(item.id)
                        // Each chip's handler wraps the callback and the item, tagged 28.
                        val click = ClickActionLambda(onClick, 28, item)
                        com.bumptech.glide.c_2.T(
                            null,
                            null,
                            tag,
                            true,
                            selected,
                            textColor,
                            backgroundColor,
                            click,
                            composer,
                            3072,
                            3
                        )
                    }
                }
            }
            9 -> {
                if ((flags and 11) == 2 && (composer as r_2).A()) {
                    composer.P()
                } else {
                    // hasEvent is true exactly when the series is non-null, and the series is
                    // passed as well, so a null series sends false and null together. The last
                    // argument is WorkoutSeries.$stable shifted left by 3.
                    val workoutSeries = state as WorkoutSeries?
                    val hasEvent = workoutSeries != null
                    val primaryAction = callback as (Any?) -> Any?
                    val secondaryAction = value as (Any?) -> Any?
                    ListUtils.WorkoutSeriesContent(
                        hasEvent,
                        workoutSeries,
                        primaryAction,
                        secondaryAction,
                        textColor,
                        backgroundColor,
                        composer,
                        WorkoutSeries.`$stable` shl 3
                    )
                }
            }
            else -> {
                // Every kind outside 0 to 9, including negative values, lands here. It reads state
                // as an E_2, callback as a d2_2 and value as a WeightProViewModel, so any other
                // kind with other slot types fails on these casts.
                if ((flags and 11) == 2 && (composer as r_2).A()) {
                    composer.P()
                } else {
                    val titleValue = com.bumptech.glide.d_2.o0(2131953246, composer)
                    val descriptionValue = com.bumptech.glide.d_2.o0(2131951723, composer)
                    val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val coroutineScope = state as E_2
                    val sheetState = callback as d2_2
                    // The dismiss handler gets the sheet state and the scope, tagged 6, and the
                    // confirm handler gets the view model, tagged 0.
                    val dismissAction = SheetActionLambda(6, sheetState, coroutineScope)
                    val viewModel = value as WeightProViewModel
                    val confirmAction = WeightActionLambda(viewModel, 0)
                    com.bumptech.glide.c_2.J(
                        fullWidth,
                        titleValue,
                        false,
                        null,
                        dismissAction,
                        descriptionValue,
                        null,
                        false,
                        textColor,
                        backgroundColor,
                        confirmAction,
                        false,
                        composer,
                        6,
                        0,
                        2252
                    )
                }
            }
        }
    }
}
