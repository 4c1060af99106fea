/*
 * Builds two Compose pieces for the booked activity screens: a vertical drag picker that shows one
 * list item between two colored lines, and a rewards card driven by a loyalty view model. The
 * picker does not store the chosen value. It tracks only a pixel drag offset in an Animatable and
 * works out the visible item from that offset. On release it reports the nearest item through
 * onSelected, then resets the offset to zero. The rewards header collects the view model's state
 * and passes it, with a stored tutorial flag, to the stateless card, which shows a loader while
 * loading and otherwise a column of rewards entries.
 */
package app.exercise.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.compose.common.CenterScreens
import app.ui.ScreenComposables
import components.UiKit
import ui.ConfigItemState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import presentation.rewards.LoyaltyState
import presentation.rewards.LoyaltyViewModel
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import ui.ConfigItemCard as ConfigItemCardData

/**
 * Composables of the booked activity screens: a draggable value picker and the rewards card.
 */
object BookedActivityScreens {

    /**
     * Shows one item at a time. Dragging down moves toward earlier list items and dragging up
     * moves toward later ones. The caller must pass the reported value back as selected for the
     * picker to stay on it. The list needs at least one item, because the middle text always reads
     * list[centerIndex].
     */
    @Composable
    fun drawValuePicker(
        modifier: Modifier = Modifier,
        label: (Any?) -> String = { it.toString() },
        selected: Any?,
        onSelected: (Any?) -> Unit,
        outerColor: Color = MaterialTheme.colors.primary,
        list: List<Any?>,
        textStyle: TextStyle = LocalTextStyle.current,
    ) {

        val cornerSize = 8.dp
        val innerValuePickerHeight = 80.dp
        val lineThickness = 2.dp
        // Half the inner height, so 80.dp gives 40.dp per item.
        val itemHeight = innerValuePickerHeight / 2
        // One item's height in pixels; every offset-to-index step divides by it.
        val itemHeightPx = with(LocalDensity.current) {
            itemHeight.toPx()
        }

        val scope = rememberCoroutineScope()
        // Drag offset in pixels, relative to the selected item. It returns to 0 after each
        // selection, so its range is always measured from the current selected index.
        val offsetPickerState = remember { Animatable(0f) }
        val selectedIndex = list.indexOf(selected)

        // Drag bounds: from showing the last item down to showing the first one
        val aux: Pair<Float, Float> = remember(selected, list) {
            Pair(
                -(list.size - 1 - selectedIndex) * itemHeightPx,
                selectedIndex * itemHeightPx,
            )
        }
        // Runs on every composition, so a new selected value or list moves the limits at once.
        // With 5 items, selectedIndex 1 and 80 px per item, the offset stays within -240..80.
        offsetPickerState.updateBounds(aux.first, aux.second)

        // Kotlin's rem keeps the sign of the offset, so the text slides in the drag direction. At
        // offset 130 with 80 px items it is 50, and at -130 it is -50.
        val offsetInItem = offsetPickerState.value % itemHeightPx
        // Whole items dragged past are truncated, not rounded. Offset 130 with 80 px items gives
        // 1, so the label shows selectedIndex - 1. The clamp keeps the index inside the list.
        val centerIndex = max(
            0,
            min(
                list.indexOf(selected) - (offsetPickerState.value / itemHeightPx).toInt(),
                list.size - 1
            )
        )

        // The measure policy writes this value and the two line boxes read it, so the lines follow
        // the label's width one pass after the label is measured.
        val lineWidth = remember { mutableStateOf(0.dp) }

        // Padding comes after draggable in the chain, so the padded band above and below the
        // lines, about 42.7.dp each (16 + 80/3), also accepts drags.
        Layout(
            modifier = modifier
                .draggable(
                    state = rememberDraggableState { delta ->
                        scope.launch {
                            // snapTo keeps to the bounds set above, so dragging stops at the first
                            // or last item.
                            offsetPickerState.snapTo(offsetPickerState.value + delta)
                        }
                    },
                    orientation = Orientation.Vertical,
                    onDragStopped = {
                        // Settle on the nearest item and report it as the new value
                        val steps = (offsetPickerState.value / itemHeightPx).roundToInt()
                        scope.launch {
                            // Example: offset 130 with 80 px items rounds to 2 steps and animates
                            // to 160. The picker then selects the item two places before the old
                            // selection.
                            offsetPickerState.animateTo(steps * itemHeightPx)
                            val index = max(0, min(list.indexOf(selected) - steps, list.size - 1))
                            onSelected(list[index])
                            // Reset after reporting, because the new selected value now moves the
                            // bounds and the index math to start from it.
                            offsetPickerState.snapTo(0f)
                        }
                    },
                )
                .padding(vertical = cornerSize * 2 + innerValuePickerHeight / 3),
            measurePolicy = remember {
                // Relies on exactly three children, in the order line, label, line. Each child is
                // measured with no minimum size and stacked top to bottom, centered within the
                // widest child's width. The total height is the sum of the children's heights.
                MeasurePolicy { measurables, constraints ->
                    val placeables = measurables.map {
                        it.measure(constraints.copy(minWidth = 0, minHeight = 0))
                    }
                    // The lines above and below take the width of the middle content
                    lineWidth.value = placeables[1].width.toDp()
                    val width = placeables.maxOf { it.width }
                    val height = placeables.sumOf { it.height }
                    layout(width, height) {
                        var y = 0
                        placeables.forEach { placeable ->
                            placeable.placeRelative((width - placeable.width) / 2, y)
                            y += placeable.height
                        }
                    }
                }
            },
            content = {
                Box(
                    modifier = Modifier
                        .width(lineWidth.value)
                        .height(lineThickness)
                        .background(outerColor)
                )

                Box(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = cornerSize)
                        .offset {
                            // The offset is applied at placement, so following the drag moves the
                            // label without a new measure.
                            IntOffset(0, offsetInItem.roundToInt())
                        }
                ) {
                    val centered = Modifier.align(Alignment.Center)
                    ProvideTextStyle(textStyle) {
                        // Alpha falls linearly as the label nears a full item of offset: 50 px
                        // into an 80 px item leaves 0.375.
                        Text(
                            text = label(list[centerIndex]),
                            modifier = centered
                                .height(itemHeight)
                                .alpha(1f - abs(offsetInItem) / itemHeightPx),
                        )
                    }
                }

                Box(
                    modifier = Modifier
                        .width(lineWidth.value)
                        .height(lineThickness)
                        .background(outerColor)
                )
            },
        )

    }


    /**
     * Reads the loyalty state and the tutorial flag, then draws the card. The flag is read
     * straight from loyalty storage on each recomposition, not from the collected state, so a
     * change to it shows only when something else recomposes this header.
     */
    @Composable
    fun drawRewardsHeader(
        modifier: Modifier = Modifier,
        viewModel: LoyaltyViewModel = koinViewModel(),
        primaryColor: Color,
        secondaryColor: Color,
        onClickShowTutorial: () -> Unit,
        onClickRequestRewards: () -> Unit,
        onClickAccessToRewards: () -> Unit
    ) {
        val state by viewModel.state.collectAsState()
        drawRewardsCard(
            modifier = modifier,
            state = state,
            isActiveTutorial = viewModel.rewardsRepository.loyaltyStorage.getLoyaltyInfo().isActiveTutorial,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            onClickShowTutorial = onClickShowTutorial,
            onClickRequestRewards = onClickRequestRewards,
            onClickAccessToRewards = onClickAccessToRewards,
        )
        // Passes the view model's onDispose to ScreenComposables.onDispose, tying that cleanup to
        // this composable.
        ScreenComposables.onDispose(viewModel::onDispose)
    }

    /**
     * Stateless, so it can be shown with any LoyaltyState. Every click goes back to the caller
     * through the three callbacks.
     */
    @Composable
    fun drawRewardsCard(
        modifier: Modifier,
        state: LoyaltyState,
        isActiveTutorial: Boolean,
        primaryColor: Color,
        secondaryColor: Color,
        onClickShowTutorial: () -> Unit,
        onClickRequestRewards: () -> Unit,
        onClickAccessToRewards: () -> Unit
    ) {
        // While loading, only the indicator is shown, and the caller's modifier is not applied to
        // it.
        if (state.loading) {
            UiKit.LoadingIndicator(color = primaryColor)
        } else {
            Column(
                modifier = modifier,
            ) {

                // The request card is enabled only when state.externalApp is true. Both of its
                // texts come from string resources.
                val configItemCard: ConfigItemCardData = ConfigItemCardData(
                    title = stringResource(id = R.string.rewards_message),
                    body = stringResource(id = R.string.request_points),
                    enabled = state.externalApp,
                )

                ConfigItemCard(
                    configItemCard,
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.standard_padding),
                            end = dimensionResource(id = R.dimen.standard_padding),
                            top = dimensionResource(id = R.dimen.standard_padding),
                        ),
                    primaryColor,
                    onClickRequestRewards,
                )

                // The access entry is always passed ConfigItemState.ENABLED, whatever the loyalty
                // state holds.
                CenterScreens.RenderCenterItemContentIndicator(
                    stringResource(id = R.string.access_rewards),
                    ConfigItemState.ENABLED,
                    Modifier.padding(
                        start = dimensionResource(id = R.dimen.standard_padding),
                        end = dimensionResource(id = R.dimen.standard_padding),
                        top = dimensionResource(id = R.dimen.standard_padding),
                    ),
                    onClickAccessToRewards,
                    primaryColor,
                    secondaryColor,
                )

                // The heading and the "know more" link appear only while the tutorial flag is set.
                // Otherwise the column ends after the access entry.
                if (isActiveTutorial) {
                    Text(
                        text = stringResource(id = R.string.how_to_earn_boosters_rewards_points),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(id = R.dimen.standard_padding),
                                end = dimensionResource(id = R.dimen.standard_padding),
                                top = 32.dp,
                            ),
                        style = UiKit.titleTextStyle(),
                    )
                    // Clipping comes before clickable, so the press feedback stays inside the
                    // 10.dp rounded corners. A tap calls onClickShowTutorial.
                    Text(
                        text = stringResource(id = R.string.know_more),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(id = R.dimen.standard_padding),
                                top = 32.dp,
                                end = dimensionResource(id = R.dimen.standard_padding),
                            )
                            .clip(RoundedCornerShape(10.dp))
                            .clickable {
                                onClickShowTutorial()
                            },
                        color = primaryColor,
                        style = TextStyle(
                            textAlign = TextAlign.Center,
                            fontFamily = UiKit.appFontFamily(),
                        ),
                    )
                }

            }
        }


    }

}
