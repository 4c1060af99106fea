/*
 * Wraps a star-rating call in a Composer lambda, drawing RatingStars for variant 0 and StarRating
 * for any other variant, with the same stored arguments.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.exercise.ui.StarRating
import app.ui.RatingStars

class ComposableScreenLambda(val modifier: Modifier, val index: Int, val color: Long, val callback: (Int) -> Unit, val flags: Int, val changedFlags: Int, val variant: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = renderContent(composer, changed)
    fun renderContent(composer: Composer, changed: Int) {
        // The stored flags, with bit 0 set and passed through updateChangedFlags, take the place
        // of the changed value that invoke receives; changedFlags is passed on unaltered.
        val updated = updateChangedFlags(flags or 1)
        val mask = changedFlags
        when (variant) {
            0 -> RatingStars(modifier, index, color, callback, composer, updated, mask)
            else -> StarRating(modifier, index, color, callback, composer, updated, mask)
        }
    }
}
