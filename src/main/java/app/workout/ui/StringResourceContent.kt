/*
 * Shared composable content lambdas, one per kind, each drawing a single string resource or, for
 * kind 8, a 16-size tinted icon. invoke dispatches on kind to one fixed branch, and every branch
 * applies the same skip test to changed before composing its element through p2. Kinds 1 and 2
 * pass their string through TextTransforms.normalize first, kind 7 draws through Material3Text
 * instead of MaterialText, and any kind outside 0–10 falls back to the resource kind 5 uses. The
 * companion exposes one ready instance for each kind from 0 through 11.
 */
package app.workout.ui

import androidx.compose.foundation.layout.SizeModifiers
import com.bumptech.glide.ComposeHelpers
import kotlin.jvm.internal.ColorResources
import material.MaterialText
import material3.Material3Icon
import material3.Material3Text
import resources.PainterResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import strings.TextTransforms
import ui.EmptyModifier

/** Text or icon content selected by [kind]. */
class StringResourceContent(
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Output depends only on kind and on what p2 returns for the resources. The instance holds no
     * other state, so one instance can serve any number of call sites.
     */
    override fun invoke(p2: Composer, changed: Int) {
        // Each branch either emits its element or calls skipToGroupEnd. No branch falls through,
        // so one body runs per call.
        when (kind) {
            0 -> {
                // Skip test used by every branch: only (changed and 0xb) == 2 with a skipping
                // composer jumps to the group end. For example, changed 2 skips when skipping,
                // while changed 3 or 0 always composes.
                if ((changed and 0xb) != 2 || !(p2 as ComposerImpl).skipping) {
                    // Kind 0 shows its resource string unchanged, with every other text parameter
                    // left at zero or null and the flags 0, 0, 131070.
                    MaterialText.text(
                        ComposeHelpers.stringResource(2131952524, p2),
                        null,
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
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
            }
            // Kind 1 differs from kind 0 only in that the fetched string goes through
            // TextTransforms.normalize before display.
            1 -> {
                if ((changed and 0xb) != 2 || !(p2 as ComposerImpl).skipping) {
                    // normalize runs on each composition, because the string is fetched again from
                    // p2 every time this body runs.
                    MaterialText.text(
                        TextTransforms.normalize(ComposeHelpers.stringResource(2131952710, p2)),
                        null,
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
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
            }
            // Kind 2 follows the kind 1 pattern, normalizing a different resource string.
            2 -> {
                if ((changed and 0xb) != 2 || !(p2 as ComposerImpl).skipping) {
                    MaterialText.text(
                        TextTransforms.normalize(ComposeHelpers.stringResource(2131952941, p2)),
                        null,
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
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
            }
            // Kind 3 shows its resource string without normalizing it.
            3 -> {
                if ((changed and 0xb) != 2 || !(p2 as ComposerImpl).skipping) {
                    MaterialText.text(
                        ComposeHelpers.stringResource(2131952763, p2),
                        null,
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
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
            }
            // Kind 4 has the same shape as kind 3, with its own resource.
            4 -> {
                if ((changed and 0xb) != 2 || !(p2 as ComposerImpl).skipping) {
                    MaterialText.text(
                        ComposeHelpers.stringResource(2131952798, p2),
                        null,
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
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
            }
            // Kind 5 uses the same resource id as the else branch, so kind 5 and any unlisted
            // kind, such as 11, show the same text.
            5 -> {
                if ((changed and 0xb) != 2 || !(p2 as ComposerImpl).skipping) {
                    MaterialText.text(
                        ComposeHelpers.stringResource(2131953418, p2),
                        null,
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
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
            }
            // Kind 6 shows its resource string unchanged through MaterialText.
            6 -> {
                if ((changed and 0xb) != 2 || !(p2 as ComposerImpl).skipping) {
                    MaterialText.text(
                        ComposeHelpers.stringResource(2131953391, p2),
                        null,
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
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
            }
            // Kind 7 is the only text branch routed through Material3Text. Its argument list and
            // flags match the MaterialText branches.
            7 -> {
                if ((changed and 0xb) != 2 || !(p2 as ComposerImpl).skipping) {
                    Material3Text
                        .text(
                            ComposeHelpers.stringResource(2131953153, p2),
                            null,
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
                            null,
                            p2,
                            0,
                            0,
                            131070
                        )
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
            }
            // Kind 8 is the only branch that draws no text: it loads a drawable and a color
            // resource and draws an icon.
            8 -> {
                if ((changed and 0xb) != 2 || !(p2 as ComposerImpl).skipping) {
                    // Painter and tint are both read through p2 inside this branch, before the
                    // icon call that uses them.
                    val painter = PainterResources.painterResource(2131231214, p2, 0)
                    val tint = ColorResources.colorResource(2131099823, p2)
                    // The icon gets a null second argument, a fixed size of 16 on the empty
                    // modifier, and the resource tint.
                    Material3Icon
                        .icon(
                            painter,
                            null,
                            SizeModifiers.size(EmptyModifier.INSTANCE, 16f),
                            tint,
                            p2,
                            440,
                            0
                        )
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
            }
            // Kind 9 shows its resource string unchanged through MaterialText.
            9 -> {
                if ((changed and 0xb) != 2 || !(p2 as ComposerImpl).skipping) {
                    MaterialText.text(
                        ComposeHelpers.stringResource(2131953154, p2),
                        null,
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
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
            }
            // Kind 10 is the last explicit case. Any larger or negative kind goes to the else
            // branch.
            10 -> {
                if ((changed and 0xb) != 2 || !(p2 as ComposerImpl).skipping) {
                    MaterialText.text(
                        ComposeHelpers.stringResource(2131953234, p2),
                        null,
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
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
            }
            else -> {
                // Fallback for kinds outside 0–10, including 11 (EIGHTH_LABEL). It shows kind 5's
                // resource.
                if ((changed and 0xb) != 2 || !(p2 as ComposerImpl).skipping) {
                    MaterialText.text(
                        ComposeHelpers.stringResource(2131953418, p2),
                        null,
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
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }

    /**
     * One prebuilt instance per kind from 0 to 11. Only the number passed to the constructor
     * selects the branch, not the field name.
     */
    companion object {
        @JvmField
        val FIRST_LABEL = StringResourceContent(0)

        @JvmField
        val FIRST_NORMALIZED_LABEL = StringResourceContent(1)

        @JvmField
        val SECOND_NORMALIZED_LABEL = StringResourceContent(2)

        @JvmField
        val SECOND_LABEL = StringResourceContent(3)

        @JvmField
        val THIRD_LABEL = StringResourceContent(4)

        /**
         * FOURTH_LABEL is kind 5, so it shows the same text as EIGHTH_LABEL.
         */
        @JvmField
        val FOURTH_LABEL = StringResourceContent(5)

        @JvmField
        val FIFTH_LABEL = StringResourceContent(6)

        /**
         * MATERIAL3_LABEL is kind 7, the Material3Text branch.
         */
        @JvmField
        val MATERIAL3_LABEL = StringResourceContent(7)

        /**
         * ICON is kind 8, the only instance that draws an icon instead of text.
         */
        @JvmField
        val ICON = StringResourceContent(8)

        @JvmField
        val SIXTH_LABEL = StringResourceContent(9)

        @JvmField
        val SEVENTH_LABEL = StringResourceContent(10)

        /**
         * EIGHTH_LABEL uses kind 11, which has no branch of its own and reaches the else branch.
         */
        @JvmField
        val EIGHTH_LABEL = StringResourceContent(11)
    }
}
