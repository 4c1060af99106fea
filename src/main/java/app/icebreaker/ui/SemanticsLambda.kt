/*
 * Applies y_2.a to the semantics receiver, using the w_2 state supplied at construction.
 */
package app.icebreaker.ui

import e1.w_2
import e1.y_2

class SemanticsLambda(
    val state: w_2,
    val variant: Int,
) : (L0.w_2) -> Unit {
    override fun invoke(semantics: L0.w_2) {
        // All fourteen branches, 0 through 12 and else, make the identical call, so the result
        // never depends on variant.
        when (variant) {
            0x00000000 -> y_2.a(semantics, state)
            0x00000001 -> y_2.a(semantics, state)
            0x00000002 -> y_2.a(semantics, state)
            0x00000003 -> y_2.a(semantics, state)
            0x00000004 -> y_2.a(semantics, state)
            0x00000005 -> y_2.a(semantics, state)
            0x00000006 -> y_2.a(semantics, state)
            0x00000007 -> y_2.a(semantics, state)
            0x00000008 -> y_2.a(semantics, state)
            0x00000009 -> y_2.a(semantics, state)
            0x0000000a -> y_2.a(semantics, state)
            0x0000000b -> y_2.a(semantics, state)
            0x0000000c -> y_2.a(semantics, state)
            else -> y_2.a(semantics, state)
        }
    }
}
