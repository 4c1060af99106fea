/*
 * Turns a boxed numeric index into the result of applying function to the item at that index of
 * items.
 */
package app.booking.ui2

import kotlin.jvm.internal.Lambda

class IndexedListMapper(
    val variant: Int,
    val items: List<Any?>,
    val function: Function1<Any?, Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun mapItem(i: Int): Any? {
        return function.invoke(items[i])
    }
    override fun invoke(index: Any?): Any? {
        return mapItem((index as Number).toInt())
    }
}
