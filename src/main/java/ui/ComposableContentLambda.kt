/*
 * Captures every argument for com.bumptech.glide.c_2.w, including a composable content slot, and
 * passes them to it on the given Composer each time it is invoked.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableContentLambda(
    private val modifier: Modifier,
    private val label: String,
    private val onValueChange: (String) -> Unit,
    private val placeholder: String,
    private val maxLines: Int,
    private val enabled: Boolean,
    private val styleIndex: Int,
    private val colors: H.d0_2,
    private val shape: H.c0_2,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * p2 is not used. changedFlags is resent with its lowest bit set through updateChangedFlags,
     * and changedFlags2 is passed as it was stored.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        com.bumptech.glide.c_2.w(
            modifier,
            label, onValueChange, placeholder, maxLines, enabled, styleIndex, colors, shape,
            content,
            p1,
            updateChangedFlags(changedFlags or 1),
            changedFlags2
        )
    }
}
