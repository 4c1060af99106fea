/*
 * Renders text with a modifier through one of two composables chosen by variant. 0 calls
 * ChatMessageBubble.MessageText and any other value calls ScreenComposables.EmptyStatePlaceholder,
 * both with the same arguments.
 */
package app.core

import V.n_2
import V.t_2
import h0.s_2
import app.chat.ChatMessageBubble
import app.ui.ScreenComposables

class LabelContent(
    val modifier: s_2,
    val text: String,
    val changedMask: Int,
    val defaultFlags: Int,
    val variant: Int
) : (n_2, Int) -> Unit {


    override fun invoke(composer: n_2, flags: Int) {
        renderContent(composer, flags)
    }

    fun renderContent(composer: n_2, flags: Int) {
        // Both branches set bit 0 of changedMask before t_2.o, so a mask of 4 is passed as
        // t_2.o(5).
        when (variant) {
            0 -> {
                ChatMessageBubble.MessageText(
                    modifier,
                    text,
                    composer,
                    t_2.o(changedMask or 1),
                    defaultFlags
                )
            }

            else -> { // ScreenComposables: empty state
                ScreenComposables.EmptyStatePlaceholder(
                    modifier,
                    text,
                    composer,
                    t_2.o(changedMask or 1),
                    defaultFlags
                )
            }
        }
    }
}
