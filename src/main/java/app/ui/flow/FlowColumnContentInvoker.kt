/*
 * Composable pass-through that hands its sizing, arrangement, spacing and alignment settings and
 * its content to AlignedRow unchanged.
 */
package app.ui.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui3.AlignedRow

/**
 * Arguments are passed by position, so their order must stay in step with AlignedRow's parameters.
 */
@Composable
internal fun FlowColumnContentInvoker(
    modifier: Modifier, sizeMode: SizeMode, mainArrangement: MainAxisAlignment, spacing: Dp,
    crossAlignment: CrossAxisAlignment, crossAxisSpacing: Dp,
    crossArrangement: MainAxisAlignment, content: @Composable () -> Unit
) = AlignedRow(
    modifier, sizeMode, mainArrangement, spacing, crossAlignment,
    crossAxisSpacing, crossArrangement, content
)
