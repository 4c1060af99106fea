/*
 * Wraps a single clickable entry as a function of composer and changed flags, with kind picked by
 * constructor argument order: onClick then value gives kind 0, onClick then label gives kind 1.
 * Each kind skips its body when the masked changed bits equal 2 and the composer is skipping.
 * Otherwise it passes onClick and content built from TextContent to F0.
 */
package app.dialog2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import ui.TextContent

class TextLambda private constructor(
    private val kind: Int,
    private val onClick: () -> Unit,
    private val label: String,
    private val value: Long,
) : (Composer, Int) -> Unit {

    constructor(onClick: () -> Unit, value: Long, label: String) : this(0, onClick, label, value)

    constructor(onClick: () -> Unit, label: String, value: Long) : this(1, onClick, label, value)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0b1011) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    com.bumptech.glide.c_2.F0(
                        onClick, null, false, null,
                        composableLambda(composer, -1455992896, true, TextContent(value, label, 4)),
                        composer, 805306368, 510
                    )
                }
            }
            else -> if ((changed and 0b1011) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Unlike kind 0, kind 1 gives TextContent label before value.
                com.bumptech.glide.c_2.F0(
                    onClick, null, false, null,
                    composableLambda(composer, 1591778553, true, TextContent(label, value, 8)),
                    composer, 805306368, 510
                )
            }
        }
    }
}
