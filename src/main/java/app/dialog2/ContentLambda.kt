/*
 * Draws a pair of clickable entries through a function of composer and changed flags, with the
 * layout chosen by kind. Kind 0 adds an entry showing text only when text is non-null, then one
 * for first showing value and label. Kind 1 always shows an entry for first with text, then one
 * for second with label and value.
 */
package app.dialog2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import ui.TextContent
import ui.TextItemContent

class ContentLambda private constructor(
    private val kind: Int,
    private val text: String?,
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val value: Long,
    private val label: String,
) : (Composer, Int) -> Unit {

    constructor(text: String?, first: () -> Unit, second: () -> Unit, value: Long, label: String) :
            this(0, text, first, second, value, label)

    constructor(first: () -> Unit, second: () -> Unit, text: String, label: String, value: Long) :
            this(1, text, first, second, value, label)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the masked changed bits equal 2 and the composer allows skipping, the body
                // is skipped; return stops anything from being emitted after skipToGroupEnd.
                if ((changed and 0b1011) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The replaceable group keeps the conditional entry's slots apart, so switching
                // text between null and a value does not shift the slots that follow.
                composer.startReplaceableGroup(295856410)
                // The optional button is only shown when a text is present.
                if (text != null) {
                    composer.startReplaceableGroup(-945514737)
                    val update = composer.changed(second)
                    val rememberedValue = composer.rememberedValue()
                    // A new handler is built from second when second changed or the slot is empty;
                    // otherwise the slot's value is used as is.
                    val onClickButton = (if (update || rememberedValue == Composer.Empty) {
                        tvi.webrtc.OutlinedCode.h(second, 16, composer)
                    } else rememberedValue) as () -> Unit
                    composer.endReplaceableGroup()

                    com.bumptech.glide.c_2.F0(
                        onClickButton, null, false, null,
                        composableLambda(composer, -1689176638, true, TextItemContent(text, 3)),
                        composer, 805306368, 510
                    )
                }
                composer.endReplaceableGroup()

                com.bumptech.glide.c_2.F0(
                    first, null, false, null,
                    composableLambda(composer, 1835954714, true, TextContent(value, label, 3)),
                    composer, 805306368, 510
                )
            }
            else -> {
                // Same skip test as kind 0.
                if ((changed and 0b1011) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                com.bumptech.glide.c_2.F0(
                    first, null, false, null,
                    composableLambda(composer, -2000391635, true, TextItemContent(text, 4)),
                    composer, 805306368, 510
                )
                com.bumptech.glide.c_2.F0(
                    second, null, false, null,
                    composableLambda(composer, -1246952106, true, TextContent(label, value, 5)),
                    composer, 805306368, 510
                )
            }
        }
    }
}
