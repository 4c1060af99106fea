/*
 * Renders one of two composable bodies, picked by the kind field that each public constructor
 * fixes: kind 0 lays out a task row inside a ConstraintLayout, and kind 1 hands every chart
 * argument to ScreenComposables.LineChartSection. The instance is itself the composable lambda,
 * and invoke forwards the composer and changed flags to Content. For kind 0, the image, header row
 * and optional subtitle are placed through three refs from one createRefs call. Their constraint
 * objects are cached in remembered slots, so each is rebuilt only when the refs it depends on
 * change. The header row is emitted as a layout node directly on the composer, so its start and
 * end calls must stay paired and in order.
 */
package app.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.chart.LineChartData
import app.ui.ScreenComposables
import image.ImageViews
import pairs.PairedConstraints
import ratio.ImageAspect
import refs.ReferenceConstraints

/**
 * Holds the arguments of both bodies. Each public constructor fills only the fields of its own
 * kind and leaves the rest null, so the !! calls in Content hold only for the matching kind.
 */
class TaskItemContent private constructor(
    private val kind: Int,
    private val constraintScope: ConstraintLayoutScope?,
    private val onClick: Function0<Unit>?,
    private val subtitle: String?,
    private val imageState: MutableState<Any>?,
    private val title: String?,
    private val painter: Painter?,
    private val changedBits: Int,
    private val parentComposer: Composer?,
    private val onClickTrailing: Function0<Unit>?,
    private val iconTint: Color,
    private val extraBits: Int,
    private val chartTitle: String?,
    private val chartData: LineChartData?,
    private val itemList: List<Any>?,
    private val count: Int,
    private val elevation: Long,
    private val firstCallback: Function1<Any?, Unit>?,
    private val secondCallback: Function0<Unit>?,
    private val thirdCallback: Function0<Unit>?,
    private val fourthCallback: Function1<Any?, Unit>?,
    private val fifthCallback: Function1<Any?, Unit>?,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds a kind 0 task row. changedBits and extraBits carry the caller's change flags, which
     * are read later for the trailing click handler, the icon and the subtitle text.
     */
    constructor(
        constraintScope: ConstraintLayoutScope,
        onClick: Function0<Unit>,
        subtitle: String?,
        imageState: MutableState<Any>,
        title: String,
        painter: Painter?,
        changedBits: Int,
        parentComposer: Composer,
        onClickTrailing: Function0<Unit>,
        iconTint: Color,
        extraBits: Int,
    ) : this(
        0,
        constraintScope,
        onClick,
        subtitle,
        imageState,
        title,
        painter,
        changedBits,
        parentComposer,
        onClickTrailing,
        iconTint,
        extraBits,
        null,
        null,
        null,
        6,
        0L,
        null,
        null,
        null,
        null,
        null,
    )

    /**
     * Builds a kind 1 chart section: the row fields stay null, iconTint is Color.Unspecified, and
     * changedBits and extraBits are forwarded to LineChartSection.
     */
    constructor(
        chartTitle: String,
        chartData: LineChartData,
        itemList: List<Any>,
        count: Int,
        elevation: Long,
        firstCallback: Function1<Any?, Unit>,
        secondCallback: Function0<Unit>,
        thirdCallback: Function0<Unit>,
        fourthCallback: Function1<Any?, Unit>,
        fifthCallback: Function1<Any?, Unit>,
        changedBits: Int,
        extraBits: Int,
    ) : this(
        1,
        null,
        null,
        null,
        null,
        null,
        null,
        changedBits,
        null,
        null,
        Color.Unspecified,
        extraBits,
        chartTitle,
        chartData,
        itemList,
        count,
        elevation,
        firstCallback,
        secondCallback,
        thirdCallback,
        fourthCallback,
        fifthCallback,
    )

    /**
     * Lets the instance be passed wherever a content lambda of type (Composer, Int) -> Unit is
     * expected.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }

    fun Content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips the whole body when the masked bits are exactly 2 and the composer allows
                // skipping. For example, changed = 2 gives 2 and 0xb = 2, so the body is skipped,
                // while changed = 3 gives 3, so it composes again.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val scope = constraintScope!!
                // Resets the scope before the refs and constraints for this pass are created
                // again.
                scope.reset()
                // Opens the outer group for the row body, which is closed by the last
                // endReplaceableGroup of this branch; the integer serves only as the group key.
                composer.startReplaceableGroup(644291133)
                // The three refs are created together, and their order fixes which one the image,
                // the header row and the subtitle use.
                val (imageRef, headerRef, subtitleRef) = scope.createRefs()

                // Image: 70 dp, clipped to a circle on a colored background
                val imageModifier =
                    with(scope) { Modifier.constrainAs(imageRef, ConstraintsBlock) }
                        .size(70.dp)
                        .clip(CircleShape)
                        .background(colorResource(2131099818, composer), RectangleShape)
                val state = imageState!!
                val imageValue = state.value
                // The write-back lambda is created only when its slot is empty and is then reused,
                // so AspectImage gets the same handler instance across recompositions; calling it
                // stores a new value into imageState.
                composer.startReplaceableGroup(1267726542)
                var imageHandler = composer.rememberedValue()
                if (imageHandler === Composer.Empty) {
                    imageHandler = { value: Any -> state.value = value }
                    composer.updateRememberedValue(imageHandler)
                }
                composer.endReplaceableGroup()
                // Shows the current imageState value at a 1:1 aspect inside the 70 dp circle, and
                // changes come back through imageHandler.
                ImageViews.AspectImage(
                    imageModifier,
                    imageValue,
                    ImageAspect.ASPECT_1_1,
                    null,
                    imageHandler as (Any) -> Unit,
                    null,
                    composer,
                    25024,
                    40,
                )

                // The header constraints depend only on imageRef, so ReferenceConstraints is
                // rebuilt on first composition or when composer.changed reports a different
                // imageRef, and is reused otherwise.
                composer.startReplaceableGroup(1267732030)
                val imageRefChanged = composer.changed(imageRef)
                var headerConstraints = composer.rememberedValue()
                if (imageRefChanged || headerConstraints === Composer.Empty) {
                    headerConstraints = ReferenceConstraints(imageRef, 5)
                    composer.updateRememberedValue(headerConstraints)
                }
                composer.endReplaceableGroup()
                // The header row is placed by the cached constraints and responds to clicks
                // through onClick, which the kind 0 constructor requires to be non-null.
                val headerModifier =
                    with(scope) { Modifier.constrainAs(headerRef, headerConstraints as (ConstrainScope) -> Unit) }
                        .clickable(onClick = onClick!!)

                // Row holding the title and the optional trailing icon
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                // Emits the Row layout node by hand. The node is created on first insertion and
                // reused afterwards, and then its measure policy, composition locals, key hash and
                // modifier are written in that order before its children are composed.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materializeModifier(headerModifier)
                val nodeFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is kept in a remembered slot and written to the node only
                // on insertion or when it differs from the stored value, so recompositions where
                // it is unchanged skip that node update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)

                // weight(1f) gives the title all the width the icon does not take, and the 16 dp
                // end padding keeps the text away from the icon.
                val titleModifier =
                    with(RowScopeInstance) { Modifier.fillMaxWidth().padding(end = 16.dp).weight(1f) }
                // The title string is a formatted resource with title as its only argument.
                val titleText = stringResource(2131952933, arrayOf(title), composer)
                val titleStyle = ScreenComposables.titleTextStyle(composer)
                Text(
                    titleText,
                    titleModifier,
                    0L,
                    0L,
                    null,
                    null,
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
                    titleStyle.copy(color = colorResource(2131099825, composer)),
                    composer,
                    0,
                    3120,
                    55292,
                )

                // The icon sits in its own group so that the slot layout keeps the same shape
                // whether or not painter is present; with a null painter, the row holds only the
                // title.
                composer.startReplaceableGroup(1978071893)
                val icon = painter
                if (icon != null) {
                    val iconModifier = Modifier.size(26.dp).clip(CircleShape)
                    composer.startReplaceableGroup(-2008503910)
                    val clickHandler = onClickTrailing
                    // Decides from the caller's flags whether to rebuild the trailing click
                    // lambda. For example, if changedBits and 0x180000 equals 1048576 (0x100000),
                    // the lambda is rebuilt at once. If the 0x380000 bits are all zero, the xor
                    // yields 1572864, which exceeds 1048576, so
                    // parentComposer.changed(clickHandler) decides.
                    val handlerChanged =
                        ((changedBits and 0x380000) xor 0x180000) > 1048576 && parentComposer!!.changed(clickHandler) ||
                            (changedBits and 0x180000) == 1048576
                    var iconClick = composer.rememberedValue()
                    if (handlerChanged || iconClick === Composer.Empty) {
                        // The lambda reads clickHandler at the moment it is called and throws if
                        // clickHandler is null.
                        iconClick = { clickHandler!!.invoke() }
                        composer.updateRememberedValue(iconClick)
                    }
                    composer.endReplaceableGroup()
                    // The icon is 26 dp and circular, is tinted with iconTint, responds to clicks
                    // through the remembered lambda, and has no content description.
                    Icon(
                        icon,
                        null,
                        iconModifier.clickable(onClick = iconClick as () -> Unit),
                        iconTint,
                        composer,
                        ((extraBits shr 3) and 0x1c00) or 0x38,
                        0,
                    )
                }
                composer.endReplaceableGroup()
                // Closes the Row node opened by startReusableNode. It must come after the icon
                // group so that both the title and the icon become children of the row.
                composer.endNode()

                composer.startReplaceableGroup(1267771233)
                // With a null subtitle nothing is placed under subtitleRef, but the surrounding
                // group is still opened and closed so the slot table keeps its shape.
                if (subtitle != null) {
                    composer.startReplaceableGroup(1978089453)
                    // Uses the non-short-circuit or so that both changed calls always run and both
                    // refs are recorded on every pass; PairedConstraints is rebuilt when either
                    // ref changes.
                    val refsChanged = composer.changed(headerRef) or composer.changed(imageRef)
                    var subtitleConstraints = composer.rememberedValue()
                    if (refsChanged || subtitleConstraints === Composer.Empty) {
                        subtitleConstraints = PairedConstraints(headerRef, imageRef, 3)
                        composer.updateRememberedValue(subtitleConstraints)
                    }
                    composer.endReplaceableGroup()
                    val subtitleModifier =
                        with(scope) {
                            Modifier.constrainAs(subtitleRef, subtitleConstraints as (ConstrainScope) -> Unit)
                        }
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                    val captionStyle = ScreenComposables.captionTextStyle(composer)
                    val subtitleStyle = captionStyle.copy(color = colorResource(2131099824, composer))
                    Text(
                        subtitle,
                        subtitleModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        2,
                        0,
                        null,
                        subtitleStyle,
                        composer,
                        (extraBits shr 9) and 0xe,
                        3120,
                        55292,
                    )
                }
                composer.endReplaceableGroup()
                // Closes the outer group opened before createRefs.
                composer.endReplaceableGroup()
            }

            else -> {
                // The chart branch does not use the changed argument. Instead it passes the stored
                // changedBits, with the lowest bit set, through updateChangedFlags and forwards
                // extraBits unchanged.
                val updated = updateChangedFlags(changedBits or 1)
                ScreenComposables.LineChartSection(
                    chartTitle,
                    chartData,
                    itemList,
                    count,
                    elevation,
                    firstCallback,
                    secondCallback,
                    thirdCallback,
                    fourthCallback,
                    fifthCallback,
                    composer,
                    updated,
                    extraBits,
                )
            }
        }
    }
}
