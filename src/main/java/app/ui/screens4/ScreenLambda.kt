/*
 * Renders one of nine composable bodies from a single Function2<Composer, Int, Unit>, chosen by
 * caseId: an icon-and-text row, a message input, a search scaffold, a center picker, a
 * notification switch, a photo form with an optional overlay box, a two-button row, a text entry,
 * and for any other value a box around a call that gets a title, a confirm label and an enable
 * flag. The constructors only fill the immutable slots state, data, extra and params. The type of
 * each slot differs per case and content casts it back, so the constructor used must put each
 * value in the slot that its case reads. invoke forwards Compose's call to content. content
 * applies a shared skip check and then emits layout nodes by hand, pairing each startReusableNode
 * with an endNode.
 */
package app.ui.screens4

import app.workout.ui2.ActionLambda
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import buttons.Buttons
import callbacks.CallbackLambda
import profile.CentersState
import profile.CentersViewModel
import centers.SearchViewModel
import changes.ChangeLambda
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission
import components.CommonComposables
import edits.EditLambda
import functions.EditorLambda
import handlers.HandlerLambda
import input.MessageInputs
import keys.KeyHashes
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import launch.ResultLauncher
import launchers.LaunchLambda
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.RowPolicies
import layouts.RowScopeImpl
import layouts.RowWeights
import lists.ListContentLambda
import lists.StaticLambdas
import material.IconComposable
import material.ScaffoldComposable
import material.TextComposable
import messages.MessageInputState
import messages.MessageInputViewModel
import node.NodeSetters
import notifications.NotificationState
import notifications.NotificationViewModel
import pending.PendingState
import pending.PendingViewModel
import scaffold.BottomBarLambda
import scaffold.TopBarLambda
import app.ui.ScreenComposables
import setters.StateSetters
import tasks.TaskLambda
import textstyle.TextAlignment
import vectors.IconImage
import workout.WorkoutImageState
import workout.WorkoutNameEditor
import workout.WorkoutNameEditorState

/**
 * Content of several composable lambdas sharing one class; [caseId] selects the body that runs.
 */
class ScreenLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch of content. Values 0 to 7 each have their own body, and any other value
     * falls into the else branch. The second constructor fixes it at 0 and the fifth at 6.
     */
    val caseId: Int
    /**
     * Packed color bits. Only case 0 turns them into a Color, reinterpreting the Long through
     * toULong; every other case hands the Long on as is.
     */
    val color: Long
    /**
     * Second color, handed on as a Long. In case 0 it goes to the icon call, and elsewhere it goes
     * to the called composables next to color.
     */
    val accentColor: Long
    /**
     * state, data, extra and params are untyped slots whose meaning depends on caseId. content
     * casts them back, so a value of the wrong type for the chosen case fails at the cast when
     * that branch runs. Example: with caseId 7, state must be a String and data a Function1.
     */
    val state: Any?
    val data: Any?
    val extra: Any?
    val params: Any?

    constructor(
        color: Long,
        accentColor: Long,
        state: MutableState<*>,
        data: Any?,
        extra: Any?,
        params: Any?,
        caseId: Int
    ) : super(2) {
        // Stores every slot as given. Typing state as MutableState fits case 1, the only branch
        // that reads state as a MutableState<String>.
        this.caseId = caseId
        this.color = color
        this.accentColor = accentColor
        this.state = state
        this.data = data
        this.extra = extra
        this.params = params
    }

    /**
     * Builds the case 0 row with caseId fixed at 0. value goes to state, icon to params, title to
     * data and subtitle to extra, which are exactly the slots case 0 casts them from.
     */
    constructor(
        color: Long,
        value: String,
        icon: IconImage,
        accentColor: Long,
        title: String,
        subtitle: String
    ) : super(2) {
        this.caseId = 0
        this.color = color
        this.state = value
        this.params = icon
        this.accentColor = accentColor
        this.data = title
        this.extra = subtitle
    }

    /**
     * Same slots as the first constructor but with an untyped state, so it serves cases whose
     * state is a view model, a String, a list or a function. The parameter order is the only
     * difference from the next constructor.
     */
    constructor(
        state: Any?,
        color: Long,
        accentColor: Long,
        data: Any?,
        extra: Any?,
        params: Any?,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.state = state
        this.color = color
        this.accentColor = accentColor
        this.data = data
        this.extra = extra
        this.params = params
    }

    /**
     * Takes data before the two colors; otherwise it stores the same slots as the previous
     * constructor.
     */
    constructor(
        state: Any?,
        data: Any?,
        color: Long,
        accentColor: Long,
        extra: Any?,
        params: Any?,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.state = state
        this.data = data
        this.color = color
        this.accentColor = accentColor
        this.extra = extra
        this.params = params
    }

    /**
     * Builds the case 6 button row with caseId fixed at 6. currentItems goes to state and
     * selectedItems to extra; onFirstClick goes to data and onSecondClick to params, matching the
     * casts in case 6.
     */
    constructor(
        currentItems: List<*>,
        color: Long,
        onFirstClick: () -> Unit,
        selectedItems: List<*>,
        accentColor: Long,
        onSecondClick: () -> Unit
    ) : super(2) {
        this.caseId = 6
        this.state = currentItems
        this.color = color
        this.data = onFirstClick
        this.extra = selectedItems
        this.accentColor = accentColor
        this.params = onSecondClick
    }

    /**
     * Runs the body chosen by caseId. Each branch first masks changed with 11; when the result is
     * 2 and the composer reports skipping, it calls skipToGroupEnd and returns without emitting
     * anything. Example: changed 2 and changed 6 both give 2 after the mask, so a skipping
     * composer skips them. changed 0 gives 0 and runs the body.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(composer: Composer, changed: Int) {
        // Composer.Empty marks a remembered slot that has never been written; cases 1 and 2
        // compare against it.
        val empty = Composer.Empty
        // Shared row scope used for the weight modifiers in cases 0 and 6.
        val rowScope = RowScopeImpl.instance
        val topStart = Alignment.TopStart
        val rectangle = RectangleShape
        val modifier = Modifier

        when (caseId) {
            0 -> {
                if ((changed and (3 or 8)) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                // These casts follow the slot layout of the second constructor, so a mismatch
                // fails here before any node is emitted.
                val value = state as String
                val icon = params as IconImage
                val title = data as String
                val subtitle = extra as String

                // Row node
                val rowPolicy = RowPolicies.measurePolicy(
                    Arrangements.rowArrangement, Alignment.CenterVertically, composer, 48
                )
                // The key hash, composition locals and materialized modifier are gathered before
                // the row node starts, then set on the node right after it is created or reused.
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowNodeModifier = composer.materialize(rowModifier)
                val factory = NodeSetters.factory
                // Computed once and reused for the three nodes of this case. If the applier is not
                // an Applier, a NullPointerException is thrown before any node is started.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                // Every node in this file follows the same order. It starts a reusable node,
                // creates it from the factory only while the composer is inserting and otherwise
                // reuses the existing one. It then sets the measure policy, the locals, the key
                // hash and the modifier before any child is emitted.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                com.bumptech.glide.d_2.k0(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                com.bumptech.glide.d_2.k0(composer, rowLocals, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash setter runs only while inserting or when the remembered value
                // differs from the current hash. A recomposition that finds the same hash leaves
                // the node's hash alone.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                com.bumptech.glide.d_2.k0(composer, rowNodeModifier, setModifier)

                // Icon box
                val padding = 16f
                val iconBoxPadding = androidx.compose.foundation.layout.a_2.r(modifier, padding)
                // This is the integer form of RoundedCornerShape, so each corner is 10 percent of
                // the box size.
                val iconBoxShape = RoundedCornerShape(10)
                // The background comes from the color slot, turned into a Compose Color through
                // its unsigned bits.
                val iconBoxModifier = iconBoxPadding.background(Color(color.toULong()), iconBoxShape)
                val boxPolicy = BoxPolicies.measurePolicy(topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxNodeModifier = composer.materialize(iconBoxModifier)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, boxPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, boxLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, boxNodeModifier, setModifier)
                // The icon is the only child of this box and receives accentColor.
                IconComposable.icon(
                    icon,
                    null,
                    androidx.compose.foundation.layout.d_2.l(
                        androidx.compose.foundation.layout.a_2.r(modifier, padding), 24f
                    ),
                    accentColor,
                    composer,
                    440,
                    0
                )
                // Closes the icon box, so the column below becomes its sibling inside the row
                // rather than its child.
                composer.endNode()

                // Title column
                val columnModifier = RowWeights.weight(rowScope, modifier, 1.0f)
                val columnPolicy = ColumnPolicies.measurePolicy(
                    Arrangements.columnArrangement, Alignment.Start, composer, 6
                )
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnNodeModifier = composer.materialize(columnModifier)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, columnPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, columnLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, columnNodeModifier, setModifier)
                // Title and subtitle are stacked in the column, title first. The subtitle gets its
                // own modifier and the body style.
                TextComposable.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    CommonComposables.titleStyle(composer), composer, 0, 3120, 55294
                )
                val subtitleModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                val subtitleStyle = CommonComposables.bodyStyle(composer)
                TextComposable.text(
                    subtitle, subtitleModifier, kotlin.jvm.internal.k_2.j(2131099823, composer), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65528
                )
                // Ends the column, so the value text after it is the row's last child.
                composer.endNode()

                val valueModifier = androidx.compose.foundation.layout.a_2.t(modifier, padding, 0.0f, 2)
                val valueStyle = CommonComposables.bodyStyle(composer)
                TextComposable.text(
                    value, valueModifier, kotlin.jvm.internal.k_2.j(2131099824, composer), 0L, null, null, null, 0L,
                    null, TextAlignment(6), 0L, 0, false, 0, 0, null, valueStyle, composer, 48, 0, 65016
                )
                // Closes the row opened at the start of this case. This branch starts three nodes
                // and ends three, in nested order.
                composer.endNode()
            }
            1 -> {
                if ((changed and (3 or 8)) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Case 1 reads state as the editable message text and data as the message input
                // state.
                val messageText: MutableState<String> = state as MutableState<String>
                val value: String = messageText.value
                // Send is enabled when there is text or the input state holds a token. Example:
                // empty text with a null token gives false, and empty text with a token gives
                // true.
                val sendEnabled: Boolean =
                    messageText.value.isNotEmpty() || (data as State<MessageInputState>).value.token != null
                val sendingState: Boolean = (data as State<MessageInputState>).value.sendMessageLoading

                // A replaceable group with a fixed key wraps the remembered setter, so the slot
                // lookup keeps the same position across recompositions.
                composer.startReplaceableGroup(-161296598)
                // When the slot still holds Composer.Empty, a setter for messageText is obtained
                // from StateSetters.forState; otherwise the remembered value is cast and used.
                val localRememberKey: Any? = composer.rememberedValue()
                val onValueChange = (
                    if (localRememberKey == empty) StateSetters.forState(messageText, 6, composer)
                    else localRememberKey
                    ) as (String) -> Unit
                composer.endReplaceableGroup()

                // Attach is handled by the result launcher held in extra. Send goes through the
                // view model in params together with messageText.
                val launcher = extra as ResultLauncher
                val onAttachClick = LaunchLambda(launcher, 0)
                val viewModel = params as MessageInputViewModel
                val onSendClick = CallbackLambda(viewModel, 8, messageText)
                MessageInputs.messageInput(
                    null,
                    sendingState,
                    value,
                    onValueChange,
                    color,
                    accentColor,
                    onAttachClick,
                    onSendClick,
                    sendEnabled,
                    composer,
                    3072,
                    1
                )
            }
            2 -> {
                if ((changed and (3 or 8)) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Case 2: state is the search view model. Its results are read here once and
                // handed to both the bottom bar and the list content.
                val viewModel = state as SearchViewModel
                val results = kotlin.jvm.internal.k_2.i(viewModel.results, composer)

                // The query state is remembered inside a keyed group. It is built from an empty
                // string and structuralEqualityPolicy only when the slot holds Composer.Empty,
                // then stored with updateRememberedValue. Later compositions cast and reuse the
                // same object, so typed text survives recomposition.
                composer.startReplaceableGroup(1296640959)
                var inputText: Any? = composer.rememberedValue()
                if (inputText == empty) {
                    inputText = kotlin.jvm.internal.k_2.u("", structuralEqualityPolicy())
                    composer.updateRememberedValue(inputText)
                }
                val query = inputText as MutableState<String>
                composer.endReplaceableGroup()

                val screenModifier = androidx.compose.foundation.layout.d_2.c.background(
                    Color(kotlin.jvm.internal.k_2.j(2131100388, composer).toULong()), rectangle
                )
                // data is the back handler for the top bar, and extra is the query callback for
                // the bottom bar. params holds the items for the list content.
                val onBack = data as () -> Unit
                val topBar = ComposableLambdas.composableLambda(1140759246, TopBarLambda(onBack, 5), composer)
                val onQueryChange = extra as Function1<*, *>
                val bottomBar = ComposableLambdas.composableLambda(
                    797875437, BottomBarLambda(color, accentColor, results, onQueryChange, 2), composer
                )
                val items = params as List<*>
                // The scaffold receives the top bar, the bottom bar and the list content. The list
                // content gets the remembered query, the view model, the items, the results and
                // color.
                ScaffoldComposable.scaffold(
                    screenModifier, topBar, bottomBar, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(
                        -716094109, ListContentLambda(query, viewModel, items, results, color), composer
                    ),
                    composer, 805306800, 504
                )
            }
            3 -> {
                if ((changed and (3 or 8)) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Case 3: state is the centers view model and data its state. extra is the search
                // text and params the close handler.
                val viewModel = state as CentersViewModel
                // When there is no member permission, the QR reader counts as inactive, so the
                // flag is false rather than null.
                val permission: CustomMemberPermission? = viewModel.account.permissions.memberPermission()
                val qrReaderActive: Boolean = permission?.isActiveQrReader ?: false
                val centersState = data as State<CentersState>
                val isLoading = centersState.value.isLoading
                val centers: CentersDataList = centersState.value.centers
                val otherCenters: CentersDataList = centersState.value.otherCenters
                val selectedCenter: CentersData = centersState.value.selectedCenter
                val query = extra as MutableState<String>
                val value: String = query.value
                val onQueryChange = HandlerLambda(viewModel, 11, query)
                val onCenterSelected = ActionLambda(16, viewModel)
                val onClose = params as () -> Unit
                // Confirm goes through the view model together with onClose.
                val onConfirm = CallbackLambda(viewModel, 13, onClose)
                val centersCallback = StaticLambdas.centersCallback
                // The stability values of the list and item types are packed into the changed
                // mask: list stability is shifted by 6 and by 9, and item stability by 12.
                // Example: list 1 and item 1 give 64 + 512 + 4096 = 4672, while all zero gives 0.
                val listStability = CentersDataList.`$stable`
                val changedFlags = (listStability shl 9) or (listStability shl 6) or (CentersData.`$stable` shl 12)
                ScreenComposables.centerSelection(
                    qrReaderActive,
                    isLoading,
                    centers,
                    otherCenters,
                    selectedCenter,
                    value,
                    color,
                    accentColor,
                    onQueryChange,
                    onCenterSelected,
                    onConfirm,
                    centersCallback,
                    composer,
                    changedFlags,
                    48,
                    0
                )
            }
            4 -> {
                if ((changed and (3 or 8)) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val itemModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 0.0f, 0.0f, 32f, 7), 16f, 0.0f, 2
                )
                val label: String = com.bumptech.glide.d_2.o0(2131951711, composer)
                // The checked value comes from the notification state held in state. The change
                // handler combines the view model, the toggle callback from extra and the mutable
                // state from params.
                val isCheckedNotif: Boolean = (state as State<NotificationState>).value.isNotificationActive
                val viewModel = data as NotificationViewModel
                val onToggle = extra as Function1<*, *>
                val checkedState = params as MutableState<*>
                val onCheckedChange = ChangeLambda(viewModel, onToggle, checkedState, 27)
                CommonComposables.switchItem(
                    384, 0, color, accentColor, composer, itemModifier, label, onCheckedChange, isCheckedNotif
                )
            }
            5 -> {
                if ((changed and (3 or 8)) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Case 5: state is the back handler, data the name editor and extra its state.
                // params holds the image state that decides whether the overlay box is emitted.
                val onBack = state as () -> Unit
                val editorState = extra as State<WorkoutNameEditorState>
                val selectedEmojiText: String = editorState.value.name
                val editor = data as WorkoutNameEditor
                // Two EditorLambda instances on the same editor serve the name and the image
                // action; only their first argument, 0 or 1, tells them apart. changeUri is passed
                // as a bound reference.
                val onNameAction = EditorLambda(0, editor)
                val isUpdating: Boolean = editorState.value.isLoading
                val onImageAction = EditorLambda(1, editor)
                val image: Uri = editorState.value.image
                val onChangeUri = editor::changeUri
                val onSave = EditLambda(5, editor)
                CommonComposables.photoForm(
                    onBack,
                    selectedEmojiText,
                    onNameAction,
                    isUpdating,
                    onImageAction,
                    image,
                    onChangeUri,
                    color,
                    accentColor,
                    onSave,
                    composer,
                    262144
                )

                // Overlay with a loading indicator
                if ((params as State<WorkoutImageState>).value.enabled) {
                    // This box is emitted after the form only while the image state reports
                    // enabled. When that turns false, the next composition leaves the box out.
                    val overlayModifier = androidx.compose.foundation.layout.d_2.c.background(
                        Color(kotlin.jvm.internal.k_2.j(2131100388, composer).toULong()), rectangle
                    )
                    val boxPolicy = BoxPolicies.measurePolicy(topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxNodeModifier = composer.materialize(overlayModifier)
                    val factory = NodeSetters.factory
                    // Same applier check as in the other branches; it throws before the node is
                    // started.
                    if (composer.applier !is Applier<*>) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    com.bumptech.glide.d_2.k0(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                    com.bumptech.glide.d_2.k0(composer, boxLocals, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(composer, boxNodeModifier, NodeSetters.setModifier)
                    // The indicator is aligned to the center of the box and gets color.
                    CommonComposables.loadingIndicator(
                        androidx.compose.foundation.layout.b_2.a.a(modifier, Alignment.Center), color, composer, 0, 0
                    )
                    // Closes the overlay box; the form before it is not wrapped in any node in
                    // this branch.
                    composer.endNode()
                }
            }
            6 -> {
                if ((changed and (3 or 8)) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Case 6: a row with a background holding two children, each weighted 1.0 in the
                // shared row scope.
                val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f).background(
                    Color(kotlin.jvm.internal.k_2.j(2131099816, composer).toULong()), rectangle
                )
                val currentItems = state as List<*>
                val onFirstClick = data as () -> Unit
                val selectedItems = extra as List<*>
                val onSecondClick = params as () -> Unit

                // Row with the two buttons
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.rowArrangement, Alignment.Top, composer, 0)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowNodeModifier = composer.materialize(rowModifier)
                val factory = NodeSetters.factory
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, rowLocals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, rowNodeModifier, NodeSetters.setModifier)

                val firstWeighted = RowWeights.weight(rowScope, modifier, 1.0f)
                val largePadding = 16f
                val smallPadding = 8f
                val firstModifier = androidx.compose.foundation.layout.a_2.v(
                    firstWeighted, 0.0f, largePadding, smallPadding, largePadding, 1
                )
                val firstLabel: String = com.bumptech.glide.d_2.o0(2131952730, composer)
                // The first button is enabled only when currentItems is not empty.
                val hasItems: Boolean = currentItems.isNotEmpty()
                val buttonColor = color
                Buttons.actionButton(firstModifier, firstLabel, hasItems, null, buttonColor, onFirstClick, composer, 0, 8)

                val secondModifier = androidx.compose.foundation.layout.a_2.v(
                    RowWeights.weight(rowScope, modifier, 1.0f), 0.0f, 0.0f, smallPadding, 0.0f, 11
                )
                // The second control is enabled when the selection differs from the current items
                // and is itself not empty. Example: current [a] and selected [b] give true, and
                // selected [a] gives false. An empty selection gives false even when current has
                // items.
                val selectionChanged: Boolean = currentItems != selectedItems && selectedItems.isNotEmpty()
                val secondLabel: String = com.bumptech.glide.d_2.o0(2131951709, composer)
                com.bumptech.glide.c_2.t(
                    0, 4, buttonColor, accentColor, composer, secondModifier, null, secondLabel, onSecondClick,
                    selectionChanged
                )
                // Closes the row after both children.
                composer.endNode()
            }
            7 -> {
                if ((changed and (3 or 8)) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Case 7: all four slots pass straight into the text entry as text, change
                // callback, confirm and dismiss.
                val text = state as String
                val onValueChange = data as Function1<*, *>
                val onConfirm = extra as () -> Unit
                val onDismiss = params as () -> Unit
                ScreenComposables.textEntry(
                    null, text, color, accentColor, onValueChange, onConfirm, onDismiss, null, composer, 0, 129
                )
            }
            else -> {
                if ((changed and (3 or 8)) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Else branch: a box with a background wraps a call that takes a title, a confirm
                // label and an enable flag.
                val boxModifier = modifier.background(
                    Color(kotlin.jvm.internal.k_2.j(2131099817, composer).toULong()), rectangle
                )
                val onDismiss = state as () -> Unit
                val pendingState = data as State<PendingState>
                // extra is the pending view model, which the confirm task uses together with the
                // Context from params.
                val viewModel = extra as PendingViewModel
                val context = params as Context

                val boxPolicy = BoxPolicies.measurePolicy(topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxNodeModifier = composer.materialize(boxModifier)
                val factory = NodeSetters.factory
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, boxLocals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, boxNodeModifier, NodeSetters.setModifier)

                val dialogTitle: String = com.bumptech.glide.d_2.o0(2131953545, composer)
                val confirmLabel: String = com.bumptech.glide.d_2.o0(2131951709, composer)
                // Confirm needs at least one item and, when required, a non-blank text
                val confirmEnabled: Boolean
                // Example: count 2, requiresText true and text "  " give false, while the same
                // with text "ok" gives true. A count of 0 gives false whatever the text.
                if (pendingState.value.count > 0) {
                    if (pendingState.value.requiresText) {
                        val text: String? = pendingState.value.text
                        confirmEnabled = !text.isNullOrBlank()
                    } else {
                        confirmEnabled = true
                    }
                } else {
                    confirmEnabled = false
                }
                val onConfirm = TaskLambda(viewModel, 9, context)
                // The call gets the dismiss handler from state, the title, the confirm label, the
                // enable flag, both colors and the confirm task.
                com.bumptech.glide.c_2.J(
                    null, dialogTitle, false, null, onDismiss, confirmLabel, null, confirmEnabled, color,
                    accentColor, onConfirm, false, composer, 0, 0, 2125
                )
                // Closes the box opened for this branch.
                composer.endNode()
            }
        }
    }

    /**
     * Compose calls this entry point through Function2. It forwards both arguments unchanged, so
     * all behaviour lives in content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }
}
