/*
 * Chooses between a scrollable and a fixed tab row by measuring the tabs against the width this
 * box scope allows. A SubcomposeLayout runs TabsMeasureLambda first, and that pass writes the
 * result into scrollState. The branch below then reads scrollState.value. Because the flag is a
 * MutableState read during composition, a change written by the measurement pass invalidates this
 * composition, so the other branch can be chosen.
 */
package ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import tabrow.FixedTabRow

/**
 * color holds a packed colour value that is passed straight to the row and the indicator. tabs
 * holds each tab's content lambda, and the same list goes to the measurement pass and to whichever
 * row is shown.
 */
class BoxConstraintsContent(
    val selectedIndex: Int,
    val color: Long,
    val tabs: List<kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit>>,
    val onSelect: kotlin.jvm.functions.Function1<Int, Unit>,
    val scrollState: androidx.compose.runtime.MutableState<Boolean>
) : Lambda<Unit>(3),
    kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.BoxWithConstraintsScope, androidx.compose.runtime.Composer, Int, Unit> {

    override operator fun invoke(
        scope: androidx.compose.foundation.layout.BoxWithConstraintsScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        var dirty = changed
        // The composer is asked whether scope changed only when the caller's flags leave that
        // unsettled, so the skip check below works on a known value.
        if ((changed and 0xe) == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }
        // The whole body is skipped when nothing relevant changed and the composer allows
        // skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val density = composer.consume(LocalDensity)
            // This width is in dp, matching the dp value that TabsMeasureLambda derives from the
            // summed tab widths.
            val maxWidth = scope.maxWidth.value
            // Measures the tabs first to decide whether the row has to scroll.
            SubcomposeLayout(null, TabsMeasureLambda(density, maxWidth, tabs, scrollState), composer, 0, 1)
            // Separate replaceable groups, each with its own key, keep the slots of the two rows
            // apart when the flag flips.
            if (scrollState.value) {
                composer.startReplaceableGroup(-619544944)
                // Kind 2 draws the rounded PrimaryIndicator, and it draws nothing when
                // selectedIndex is not below the number of tab positions.
                val indicator = composableLambda(composer, -1376570979, true, TabIndicatorLambda(color, selectedIndex, 2))
                ScrollableTabRow(
                    selectedIndex, null, Color.Transparent, color, 0.dp, indicator, null,
                    composableLambda(composer, 172909469, true, ScrollableTabsContent(selectedIndex, color, tabs, onSelect)),
                    composer, 12804480, 66
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-618514256)
                // The fixed row gets the same tabs, selection, colour and callback, but no
                // indicator lambda from here.
                FixedTabRow(null, tabs, selectedIndex, color, onSelect, composer, 64, 1)
                composer.endReplaceableGroup()
            }
        }
    }
}
