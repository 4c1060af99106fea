/*
 * Returns the result of CenterScreens.itemsOf(null) each time it is invoked.
 */
package app.icebreaker

import app.compose.common.CenterScreens

object EmptyListProvider : () -> Any? {
    override fun invoke(): Any? {
        return CenterScreens.itemsOf(null)
    }
}
