package Cc

/**
 * Header actions of the measurements screen: back, home, and the measurement picked in its tabs
 * (the tab's value, an Int).
 */
interface MeasurementsHeaderUi : WorkoutHeaderUi {
    fun onItemSelected(item: Any)
}
