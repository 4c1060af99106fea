/*
 * Maps any index to a fixed result chosen by the variant: null for 1 to 3, and Unit for every
 * other value.
 */
package app.workout.video

import kotlin.jvm.functions.Function1

class VideoIndexCallback(private val variant: Int) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return when (this.variant) {
            0 -> Unit
            1, 2, 3 -> null
            else -> Unit
        }
    }

    companion object {
        val FIRST = VideoIndexCallback(0)
        val SECOND = VideoIndexCallback(1)
        val THIRD = VideoIndexCallback(2)
        val FOURTH = VideoIndexCallback(3)
        /**
         * Falls into the else branch, so it returns Unit, like FIRST.
         */
        val FIFTH = VideoIndexCallback(4)
    }
}
