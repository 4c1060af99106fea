package app.workout2

import android.os.Parcelable

/** Opens the preview of a program template; the data is passed on as the "previewProgramData" extra. */
class ProgramPreviewAction(val previewProgramData: Parcelable) : WorkoutAction()
