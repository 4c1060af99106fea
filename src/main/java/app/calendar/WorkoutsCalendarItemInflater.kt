/*
 * A singleton function object that inflates the workouts calendar item binding, passing the
 * inflater, the optional parent and the attach flag through unchanged to the generated inflate
 * method.
 */
package app.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.training.databinding.ItemviewContentWorkoutsCalendarBinding

object WorkoutsCalendarItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemviewContentWorkoutsCalendarBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): ItemviewContentWorkoutsCalendarBinding {
        return ItemviewContentWorkoutsCalendarBinding.inflate(inflater, container, attach)
    }
}
