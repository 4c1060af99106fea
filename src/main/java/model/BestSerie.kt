package model

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

/**
 * The member's record serie of an exercise in its history: the volume and intensity of the serie
 * with the highest volume x intensity total, that total and the day it was done. The history view
 * model updates it in place while it walks the series.
 */
class BestSerie {
    @JvmField var volumeValue: String? = null
    @JvmField var volumeType: WorkoutVolumenType? = null
    @JvmField var intensityValue: String? = null
    @JvmField var intensityType: WorkoutIntensityType? = null
    @JvmField var total: Double = 0.0
    @JvmField var dateCompleted: String? = null
}
