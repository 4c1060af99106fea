/*
 * Routes one fitness read response by kind into the receiver's viewModel.fitData, which it
 * replaces with an updated copy. Kind 0 expects a DataReadResponse and fills steps, distance,
 * calories and heart points. Kind 1 expects a SessionReadResponse and fills sleep minutes, and any
 * other kind fills active minutes from a SessionReadResponse. The receiver is cast to the holder
 * type that matches the kind, so kind, response type and receiver must agree. Each handler touches
 * only its own fields of fitData, so handlers for different kinds do not overwrite each other's
 * values.
 */
package app.ui

import analytics.AnalyticsHelper

import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.fitness.result.SessionReadResponse

import app.device.sync.WeightSyncHolder as DataReadCallback
import app.device.sync.FitSyncHolder as SleepReadCallback
import app.device.sync.HealthSyncHolder as WorkoutReadCallback

import mathutils.MathUtils

import java.util.concurrent.TimeUnit

class FitResponseCallback(
    private val kind: Int,
    private val receiver: Any?
) : Function1<Any?, Unit> {
    /**
     * The response and receiver casts happen outside the try blocks, so a mismatched type throws
     * ClassCastException to the caller.
     */
    override fun invoke(response: Any?) {
        when (kind) {
            0 -> onDataSuccess(response as DataReadResponse?)
            else -> handleResponse(response as SessionReadResponse?)
        }
        return Unit
    }

    private fun handleResponse(it: SessionReadResponse?) {
        when (kind) {
            1 -> onSleepDataSuccess(it)
            else -> onWorkoutDataSuccess(it)
        }
    }

    /**
     * A null response leaves fitData untouched. fitData is assigned only as the last step, so an
     * exception anywhere earlier also leaves it unchanged.
     */
    private fun onDataSuccess(response: DataReadResponse?) {
        val callback = receiver as DataReadCallback
        if (response != null) {
            try {
                val manager = callback.viewModel
                val dataSets = response.buckets.flatMap { it.dataSets }
                val dataPoints = dataSets.flatMap { it.dataPoints }
                val heartPoints = AnalyticsHelper.getHeartPoints(dataPoints)
                val steps = AnalyticsHelper.getSteps(dataPoints)
                val distanceKm = AnalyticsHelper.getDistanceKm(dataPoints)
                // Metric is inferred from the regional centimetre label being exactly cm, and any
                // other label is treated as non-metric.
                val isMetric = manager.settingsRepository.getRegionalConfiguration().centimetersText == "cm"
                val settingsRepository = manager.settingsRepository
                // Non-metric users get the distance converted from kilometres to miles
                val distance = if (!isMetric) {
                    String.format(
                        "%s %s",
                        formatWithDecimals(2, distanceKm * 0.621371),
                        settingsRepository.getRegionalConfiguration().kilometersText
                    )
                } else {
                    String.format(
                        "%s %s",
                        formatWithDecimals(2, distanceKm),
                        settingsRepository.getRegionalConfiguration().kilometersText
                    )
                }
                val calories = formatNumber(0, AnalyticsHelper.getCalories(dataPoints))
                manager.fitData = manager.fitData.copy(
                    steps = steps.toLong(),
                    distance = distance,
                    calories = calories,
                    heartPoints = heartPoints
                )
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Unlike the other handlers, a null response still writes fitData, resetting sleepMinutes to
     * 0.
     */
    private fun onSleepDataSuccess(response: SessionReadResponse?) {
        val callback = receiver as SleepReadCallback
        var sleepMinutes = 0
        if (response != null) {
            var totalMinutes = 0L
            for (session in response.sessions) {
                // A session counts when its activity string contains sleep anywhere in it.
                if (session.activity.contains("sleep")) {
                    // Each session's duration is truncated to whole minutes on its own, so an
                    // 8-hour session (28,800,000 ms) adds 480 and a 90,500 ms session adds 1.
                    totalMinutes += (session.getEndTime(TimeUnit.MILLISECONDS) -
                            session.getStartTime(TimeUnit.MILLISECONDS)) / 1000 / 60
                }
            }
            sleepMinutes = totalMinutes.toInt()
        }
        val manager = callback.viewModel
        manager.fitData = manager.fitData.copy(sleepMinutes = sleepMinutes)
    }

    private fun onWorkoutDataSuccess(response: SessionReadResponse?) {
        val callback = receiver as WorkoutReadCallback
        try {
            // A null response records 0 active minutes. Errors from the helper or the rounding are
            // swallowed and leave fitData unchanged.
            val workoutMinutes = if (response != null) {
                AnalyticsHelper.getWorkoutMinutes(response)
            } else {
                0.0
            }
            val manager = callback.viewModel
            manager.fitData = manager.fitData.copy(activeMinutes = MathUtils.roundToWhole(workoutMinutes))
        } catch (_: Exception) {
        }
    }
}
