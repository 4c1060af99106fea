package extensions

import app.ui.ScreenComposables

// Written for com.zalnerix.common.entities.api.workout.HistoricalSeriesListKt: the first commit names it
// and holds no file for it.
/** A serie's value text as shown: without the zeros after the decimal separator ("42.50" gives "42.5"). */
fun String.format(): String = ScreenComposables.trimTrailingZeros(this)
