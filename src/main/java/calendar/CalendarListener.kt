package calendar

import com.zalnerix.common.entities.api.training.Exercise
import sessions.CalendarSessionItem

/**
 * Written for the profile's calendar tab (MainProfileFragment implements it; no file held it): what
 * the member taps in CalendarFragment, an exercise, a routine session or a day.
 */
interface CalendarListener {
    fun onExerciseClick(exercise: Exercise)

    fun onSessionClick(item: CalendarSessionItem)

    fun onCalendarDateClick(timeInMillis: Long)
}
