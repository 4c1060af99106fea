/*
 * Holds two placement callbacks and one key-filling callback in a single class. The constructor
 * used fixes kind, and with it whether first, second, primary and secondary hold sizes, offsets,
 * placeables or key stores. invoke sends kinds 0 and 2 to drawItems with a placement scope, and
 * handles kind 1 itself by walking an interval of item indices.
 */
package app.compose.lambda

import Ah.D0_2

/**
 * Lambdas de un argumento reunidas en una sola clase; [kind] elige el cuerpo.
 */
class DrawItemsLambda : kotlin.jvm.internal.Lambda<Any?>, Function1<Any?, Any?> {
    val kind: Int
    val first: Int
    val second: Int
    val primary: Any?
    val secondary: Any?

    constructor(first: Int, second: Int, keyMap: r.x_2, keyArray: D.Y_2) : super(1) {
        kind = 1
        this.first = first
        this.second = second
        primary = keyMap
        secondary = keyArray
    }

    constructor(placeable: D0.d0_2?, y: Int, otherPlaceable: D0.d0_2?, otherY: Int) : super(1) {
        kind = 2
        primary = placeable
        first = y
        secondary = otherPlaceable
        second = otherY
    }

    constructor(placeables: Array<D0.d0_2?>, policy: t.q_2, width: Int, height: Int) : super(1) {
        kind = 0
        primary = placeables
        secondary = policy
        first = width
        second = height
    }

    fun drawItems(scope: D0.c0_2) {
        when (kind) {
            0 -> {
                val placeables = primary as Array<D0.d0_2?>
                val policy = secondary as t.q_2
                for (placeable in placeables) {
                    if (placeable != null) {
                        // Posición alineada dentro del tamaño total, empaquetada en un long (x arriba, y abajo).
                        val offset = policy.a.density.a(
                            D0_2.c(placeable.z, placeable.A_3),
                            D0_2.c(first, second),
                            Z0.k_2.Ltr
                        )
                        // The packed offset splits into x from the high 32 bits and y from the low
                        // 32. For example, 0x0000000A00000014 gives x 10 and y 20.
                        D0.c0_2.d(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                    }
                }
                return
            }
            else -> {
                // Kind 2 stacks both placeables at x 0, the first at y first and the second at y
                // second; a null placeable is skipped.
                val placeable = primary as D0.d0_2?
                if (placeable != null) {
                    D0.c0_2.d(scope, placeable, 0, first)
                }
                val otherPlaceable = secondary as D0.d0_2?
                if (otherPlaceable != null) {
                    D0.c0_2.d(scope, otherPlaceable, 0, second)
                }
                return
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                drawItems(value as D0.c0_2)
                return Unit
            }
            1 -> {
                val interval = value as D.g_2
                val key = (interval.c as D.s_2).key
                val intervalStart = interval.a
                // The walk covers the overlap of [first, second] with the interval's indices a to
                // a+b-1. With first 5, second 20, a 10 and b 4, it visits 10 through 13. An empty
                // overlap stores nothing.
                var index = maxOf(first, intervalStart)
                val last = interval.b + intervalStart - 1
                val end = minOf(second, last)
                if (index <= end) {
                    // Guarda la clave de cada índice del rango, o una por defecto si no hay.
                    while (true) {
                        // The key function receives the index relative to the interval start. A
                        // null result falls back to D.e_2, just as a missing function does.
                        val itemKey = key?.invoke(index - intervalStart) ?: D.e_2(index)
                        (primary as r.x_2).k(index, itemKey)
                        val keyArray = secondary as D.Y_2
                        // Index c maps to slot 0 of keyArray.b, so index must lie within c to
                        // c+b.size-1 or this write throws.
                        keyArray.b[index - keyArray.c] = itemKey
                        if (index == end) {
                            return Unit
                        }
                        index++
                    }
                }
                return Unit
            }
            else -> {
                drawItems(value as D0.c0_2)
                return Unit
            }
        }
    }
}
