package analytics

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.result.SessionReadResponse
import java.util.concurrent.TimeUnit

/**
 * Written for app.ui.FitResponseCallback (no file held it): today's totals from the points and
 * sessions Google Fit answers the profile's reads with.
 */
object AnalyticsHelper {

    /** The sum of [field] over the points whose type holds it. */
    private fun total(points: List<DataPoint>, field: Field): Double =
        points.filter { field in it.dataType.fields }.sumOf {
            if (field == Field.FIELD_STEPS) it.getValue(field).asInt().toDouble()
            else it.getValue(field).asFloat().toDouble()
        }

    fun getSteps(points: List<DataPoint>): Int = total(points, Field.FIELD_STEPS).toInt()

    fun getDistanceKm(points: List<DataPoint>): Double = total(points, Field.FIELD_DISTANCE) / 1000

    fun getCalories(points: List<DataPoint>): Double = total(points, Field.FIELD_CALORIES)

    fun getHeartPoints(points: List<DataPoint>): Int = total(points, Field.FIELD_INTENSITY).toInt()

    /** Minutes of the sessions that are no sleep (the workouts). */
    fun getWorkoutMinutes(response: SessionReadResponse): Double =
        response.sessions.filter { !it.activity.contains("sleep") }
            .sumOf { it.getEndTime(TimeUnit.MILLISECONDS) - it.getStartTime(TimeUnit.MILLISECONDS) } / 60000.0
}
