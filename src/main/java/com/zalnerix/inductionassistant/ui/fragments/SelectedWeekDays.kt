package com.zalnerix.inductionassistant.ui.fragments

import java.util.Date

/**
 * The days picked in a week selector, kept apart from the week shown so that moving to another
 * week does not lose them.
 */
class SelectedWeekDays {
    private val days = mutableListOf<Date>()

    /** Hands the picked days (oldest first, possibly none) to [callback]. */
    fun getCurrentSelectWeekDays(callback: (List<Date>) -> Unit) {
        callback(days.sorted())
    }

    fun setCurrentSelectWeekDays(selected: List<Date>) {
        days.clear()
        days.addAll(selected)
    }
}
