/*
 * Composable pass-through that hands its orientation, sizing, arrangement, spacing and alignment
 * settings and its content to AlignedRowLayout unchanged.
 */
package app.ui.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui3.AlignedRowLayout

/**
 * Arguments are passed by position, so reordering either signature would silently swap same-typed
 * parameters, such as the two Dp spacings.
 */
@Composable
internal fun FlowRowContentInvoker(
    modifier: Modifier, orientation: FlowOrientation, sizeMode: SizeMode,
    mainArrangement: MainAxisAlignment, spacing: Dp,
    crossAlignment: CrossAxisAlignment, crossAxisSpacing: Dp,
    crossArrangement: MainAxisAlignment, content: @Composable () -> Unit
) = AlignedRowLayout(
    modifier, orientation, sizeMode,
    mainArrangement, spacing, crossAlignment, crossAxisSpacing, crossArrangement, content
)
