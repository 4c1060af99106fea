/*
 * Holds the arguments for one of two composable calls so that Compose can invoke it as a
 * (Composer, Int) function.
 */
package app.table

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.ScreenComposables
import chat.ChatMessageBubble
import androidx.compose.ui.Modifier

// Restart lambda for two composables; kind 0 re-renders a table row, kind 1 a product card
class RenderLambda private constructor(
    val kind: Int,
    val first: Int,
    val second: Int,
    val third: Int,
    val payload: Any
) : Function2<Composer, Int, Unit> {

    /**
     * A String payload picks kind 0 and a leading Modifier picks kind 1, so the argument types
     * alone decide what render draws.
     */
    constructor(first: Int, second: Int, payload: String, third: Int) :
        this(0, first, second, third, payload)

    constructor(payload: Modifier, first: Int, second: Int, third: Int) :
        this(1, first, second, third, payload)

    override fun invoke(p1: Composer, p2: Int) = render(p1, p2)

    fun render(composer: Composer, changed: Int) {
        // Both branches set the lowest bit of a stored flag value before calling
        // updateChangedFlags, and any kind other than 0 draws the product card.
        when (kind) {
            0 -> ScreenComposables.showTableRow(
                first, second, payload as String,
                composer, updateChangedFlags(third or 0x1)
            )
            else -> ChatMessageBubble.ProductCard(
                first,
                updateChangedFlags(second or 0x1),
                third,
                composer,
                payload as Modifier
            )
        }
    }
}
