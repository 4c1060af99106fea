/*
 * A singleton function object that passes the inflater, the optional parent and the attach flag
 * straight to the calendar layout binding's inflate method.
 */
package app.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.training.databinding.LayoutCalendarBinding

object LayoutCalendarInflater : (LayoutInflater, ViewGroup?, Boolean) -> LayoutCalendarBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): LayoutCalendarBinding {
        return LayoutCalendarBinding.inflate(inflater, container, attach)
    }
}
