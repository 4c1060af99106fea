/*
 * Computes, for each visibility state, the packed size or offset that an enter or exit transition
 * applies. It reads the transitions from owner and treats initialOffset as the packed IntSize of
 * the content. Kind 0 returns an IntSize, kind 1 an alignment shift and other kinds a slide
 * offset. invoke boxes each result as IntSize or IntOffset.
 */
package app.compose.lambda

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Kind 0 maps a visibility state to a size; the other kinds map it to an offset.
 */
class TransitionOffsetLambda(
    val owner: FadeHandler,
    val initialOffset: Long,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val w = p as VisibilityState
            // Starts from initialOffset as the size. Ordinal 1, or a transition without a size
            // function, leaves it unchanged.
            var size = initialOffset
            when (w.ordinal) {
                0 -> {
                    val changeSize = owner.enter.data.changeSize
                    if (changeSize != null) {
                        val transform = changeSize.size
                        if (transform != null) {
                            // The transform receives the whole size and must return an IntSize;
                            // otherwise the cast throws.
                            size = (transform.invoke(IntSize(size)) as IntSize).value
                        }
                    }
                }

                1 -> {}

                2 -> {
                    val changeSize = owner.exit.data.changeSize
                    if (changeSize != null) {
                        val transform = changeSize.size
                        if (transform != null) {
                            size = (transform.invoke(IntSize(size)) as IntSize).value
                        }
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
            IntSize(size)
        }

        else -> IntOffset(resolveOffset(p as VisibilityState))
    }

    fun resolveOffset(w: VisibilityState): Long {
        var offset = 0L
        return when (kind) {
            1 -> {
                // Only an exit with a changed alignment moves the content.
                if (owner.currentAlignment != null && owner.alignment() != null &&
                    owner.currentAlignment != owner.alignment()
                ) {
                    // Ordinals 0 and 1 keep the offset at 0, and so does an exit without a size
                    // change.
                    when (w.ordinal) {
                        0, 1 -> {}

                        2 -> {
                            val changeSize = owner.exit.data.changeSize
                            if (changeSize != null) {
                                val size = initialOffset
                                val targetSize = (changeSize.size.invoke(IntSize(size)) as IntSize).value
                                val alignment = owner.alignment()!!
                                val targetPosition = alignment.align(size, targetSize, LayoutDirection.Ltr)
                                val currentAlignment = owner.currentAlignment!!
                                // The shift is where alignment() puts targetSize minus where
                                // currentAlignment puts it. For example, (10, 5) against (0, 0)
                                // gives the offset (10, 5).
                                offset = IntOffset.minus(
                                    targetPosition,
                                    currentAlignment.align(size, targetSize, LayoutDirection.Ltr),
                                )
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                offset
            }

            else -> {
                val size = initialOffset
                val enterSlideOffset = owner.enter.data.slide?.slideOffset
                // Both slide functions run on every call, whatever the state, because their
                // results are computed before the ordinal is checked. A missing function counts as
                // offset 0.
                val enterOffset = if (enterSlideOffset != null) {
                    (enterSlideOffset.invoke(IntSize(size)) as IntOffset).value
                } else {
                    0L
                }
                val exitSlideOffset = owner.exit.data.slide?.slideOffset
                val exitOffset = if (exitSlideOffset != null) {
                    (exitSlideOffset.invoke(IntSize(size)) as IntOffset).value
                } else {
                    0L
                }
                // Ordinal 0 takes the enter offset and 2 the exit offset. Ordinal 1 keeps 0, and
                // any other ordinal throws.
                when (w.ordinal) {
                    0 -> offset = enterOffset
                    1 -> {}
                    2 -> offset = exitOffset
                    else -> throw NoWhenBranchMatchedException()
                }
                offset
            }
        }
    }
}
