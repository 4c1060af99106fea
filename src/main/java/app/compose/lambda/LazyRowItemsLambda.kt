/*
 * Two single-argument callbacks share one class. The constructor picks kind and decides what
 * first, second and packed hold. invoke casts its argument to a placement scope for kind 0 or to a
 * list scope for kind 1.
 */
package app.compose.lambda

import Ah.D0_2

/**
 * Dos lambdas de un argumento:
 * - kind 0: coloca el elemento alineado dentro de [packed].
 * - kind 1: contenido de una fila perezosa con los elementos de la lista.
 */
class LazyRowItemsLambda : kotlin.jvm.internal.Lambda<Any?>, Function1<Any?, Any?> {
    val kind: Int
    val first: Any?
    val packed: Long
    val second: Any?

    constructor(items: List<*>, packed: Long, onItem: Function2<Any?, Any?, Any?>) : super(1) {
        kind = 1
        first = items
        this.packed = packed
        second = onItem
    }

    constructor(scope: LayoutStateProvider, placeable: D0.d0_2, packed: Long) : super(1) {
        kind = 0
        first = scope
        second = placeable
        this.packed = packed
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val placementScope = value as D0.c0_2
                val alignment = (first as LayoutStateProvider).density
                val placeable = second as D0.d0_2
                val size = D0_2.c(placeable.z, placeable.A_3)
                // The offset comes from the provider's density.a, given the placeable's size,
                // packed as the outer size, and Ltr direction.
                D0.c0_2.e(placementScope, placeable, alignment.a(size, packed, Z0.k_2.Ltr))
                return Unit
            }
            else -> {
                val listScope = value as B.x_2
                // This call with oe.q_2.a and the later call with oe.q_2.b bracket the list items
                // on the same scope.
                B.x_2.a(listScope, null, oe.q_2.a, 3)
                val items = first as List<*>
                val onItem = second as Function2<Any?, Any?, Any?>
                val keySource = oe.b_2.z
                val size = items.size
                // The keys come from the same list, so their count matches the size given to V1.
                val keys = oe.c_2(0, items, keySource)
                val itemContent = Gb.d_2(items, packed, onItem, 1)
                d0.d_2.a
                val composableContent = d0.c_2(itemContent, true, -632812321)
                (listScope as B.i_2).V1(size, null, keys, composableContent)
                B.x_2.a(listScope, null, oe.q_2.b, 3)
                return Unit
            }
        }
    }
}
