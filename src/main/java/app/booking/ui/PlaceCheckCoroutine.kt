/*
 * Scrolls back three items; for example, first visible item 10 targets 7.
 */
package app.booking.ui

import app.compose.scroll.ScrollController

suspend fun placeCheckCoroutine(v: ScrollController) {
    v.scrollTo(v.listState.firstVisibleItemIndex - 3)
}
