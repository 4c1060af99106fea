/*
 * Draws one lazy-list item in one of two layouts, picked by kind. Kind 0 draws a section divider
 * and a two-text header, then adds a padded subtitle only when the list has entries. Every other
 * kind draws the list's second element, trimmed, as full-width text styled by subtitleTextStyle2.
 * Both layouts first test the flags and the composer, and call P() in place of drawing when that
 * test passes, so the list is read only when content is actually drawn.
 */
package app.compose.lambdas

import M.v4_2
import V.n_2
import V.r_2
import ui.HeaderDoubleTextConfig
import ui.ToolbarConfig
import h0.p_2
import kotlin.jvm.internal.Lambda
import app.ui.ScreenComposables
import shared.SharedComposables

/**
 * The list is only inspected, never changed. Kind 0 checks whether it is empty, and the other
 * kinds read index 1, which must hold a String.
 */
class LazyItemLambda(
    private val listUtils: List<*>,
    private val kind: Int
) : Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.a_2, n_2, Int, Unit> {

    override fun invoke(lazyItem: androidx.compose.foundation.lazy.a_2, composer: n_2, flags: Int) {
        val modifier = p_2.b
        when (kind) {
            0 -> {
                // The flags are masked with 81 and compared with 16. Drawing is skipped only if
                // that matches and the composer's A() also returns true; otherwise the whole
                // header is emitted.
                if ((flags and 81) == 16 && (composer as r_2).A()) {
                    composer.P()
                } else {
                    ScreenComposables.SectionDivider(ToolbarConfig(), 0.0f, null, composer, 8, 6)
                    SharedComposables.HeaderDoubleText(
                        HeaderDoubleTextConfig(
                            com.bumptech.glide.d_2.o0(2131953676, composer),
                            com.bumptech.glide.d_2.o0(2131952404, composer)
                        ),
                        composer,
                        0
                    )
                    // An empty list leaves only the divider and the header, with no subtitle line.
                    if (!listUtils.isEmpty()) {
                        val text = com.bumptech.glide.d_2.o0(2131952405, composer)
                        val style = ScreenComposables.subtitleTextStyle(composer)
                        val vertical = 32f
                        val horizontal = 42f
                        // The two padding values are passed alternately, 42f then 32f, and the
                        // pair is repeated.
                        v4_2.b(
                            text,
                            androidx.compose.foundation.layout.a_2.u(modifier, horizontal, vertical, horizontal, vertical),
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            Y0.i_2(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            composer,
                            0,
                            0,
                            65020
                        )
                    }
                }
            }
            else -> {
                if ((flags and 81) == 16 && (composer as r_2).A()) {
                    composer.P()
                } else {
                    // A list of size 0 or 1 yields an empty string instead of an index error, but
                    // a non-String at index 1 throws ClassCastException. For example, listOf("a",
                    // " Legs ") gives "Legs".
                    val text = if (listUtils.size > 1) (listUtils[1] as String).trim() else ""
                    val style = ScreenComposables.subtitleTextStyle2(composer)
                    val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val horizontal = 16f
                    v4_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.v(fullWidth, horizontal, 24f, horizontal, 0.0f, 8),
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
                        composer,
                        0,
                        0,
                        65532
                    )
                }
            }
        }
    }
}
