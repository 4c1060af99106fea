package program

import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import kotlinx.parcelize.Parcelize

/**
 * Written for app.workout.exercise.PreviewProgramContent: the first commit names it and holds no
 * file for it. The program template PreviewProgramTemplateActivity shows (its "previewProgramData"
 * extra, put by ActivityNavigator for a ProgramPreviewAction): [programId] is what the preview's
 * action hands to ActionHandler 23, which opens ProgramsActivity with it.
 */
@Parcelize
data class PreviewProgramData(
    val programId: String,
    val name: String,
    val description: String? = null,
    val items: List<ProgramItemDetailsDto> = emptyList()
) : Parcelable
