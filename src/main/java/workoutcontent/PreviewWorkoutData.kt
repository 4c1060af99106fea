package workoutcontent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Written for workoutcontent.PreviewWorkoutContent: the first commit names no class for the
 * "previewWorkoutData" extra ActivityNavigator puts for a WorkoutPreviewAction. The workout template
 * PreviewWorkoutTemplateActivity shows; [workoutId] is what the preview's action hands to
 * ActionHandler 24, which opens SeeWorkoutActivity with it.
 */
@Parcelize
data class PreviewWorkoutData(
    val workoutId: String,
    val name: String,
    val description: String? = null
) : Parcelable
