package app.workout2

import android.os.Parcelable

/** Opens the preview of a workout template; the data is passed on as the "previewWorkoutData" extra. */
class WorkoutPreviewAction(val previewWorkoutData: Parcelable) : WorkoutAction()
