package app.booking.ui

import kotlin.jvm.internal.Lambda

/** Places two measured children, each at its own position. */
class OffsetPlacer(
    val firstPlaceable: D0.d0_2,
    val firstX: Int,
    val firstY: Int,
    val secondPlaceable: D0.d0_2,
    val secondX: Int,
    val secondY: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * The first child is placed before the second, so the second is drawn over it where they
     * overlap.
     */
    override fun invoke(p: Any?) {
        val scope = p as D0.c0_2
        D0.c0_2.f(scope, firstPlaceable, firstX, firstY)
        D0.c0_2.f(scope, secondPlaceable, secondX, secondY)
    }
}
