/*
 * Lazy-list item that draws one header-styled resource string, padded with horizontal (16) as the
 * first and third edge values and 26 and 36 as the second and fourth.
 */
package app.workout.ui

import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.foundation.lazy.LazyItemScope
import com.bumptech.glide.ComposeHelpers
import design.DesignComponents
import material.MaterialText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import ui.EmptyModifier

object InfoTextItem : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(layout: LazyItemScope, inner: Composer, paddingValues: Int) {
        // Composes unless the third argument masked with 0x51 equals 16 while the composer is
        // skipping. So 16 skips when skipping, while 17 or 0 always composes.
        if (((paddingValues and 0x51) == 16 && (inner as ComposerImpl).skipping).not()) {

            val text = ComposeHelpers.stringResource(2131953639, inner)
            val style = DesignComponents.headerStyle(inner)
            val horizontal = 16f
            // Only text, modifier and style are set. Every other text parameter stays at zero or
            // null, with the fixed flags 48, 0, 65532.
            MaterialText.text(
                text,
                LayoutModifiers.paddingEdges(EmptyModifier.INSTANCE, horizontal, 26f, horizontal, 36f),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                inner,
                48,
                0,
                65532
            )
        } else {
            (inner as ComposerImpl).skipToGroupEnd()
        }
    }
}
