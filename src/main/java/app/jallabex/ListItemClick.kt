/*
 * Forwards one list element to a click callback: variant 0 sends the first element and any other
 * variant sends the second.
 */
package app.jallabex

internal class ListItemClick(
    private val variant: Int,
    private val items: List<Any?>,
    private val onItemClick: (Any?) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        if (variant == 0) {
            onItemClick.invoke(items.get(0))
        } else {
            onItemClick.invoke(items.get(1))
        }
    }
}
