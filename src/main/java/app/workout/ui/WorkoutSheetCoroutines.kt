package app.workout.ui

import androidx.compose.material.ModalBottomSheetState

// Written for SectionSelectedCallback (no file of the first commit holds them): once it has stored
// the chosen workout item, its sheet of actions for that item is shown.

suspend fun StartWorkoutCoroutine(sheetState: ModalBottomSheetState) {
    sheetState.show()
}

suspend fun ResumeWorkoutCoroutine(sheetState: ModalBottomSheetState) {
    sheetState.show()
}

suspend fun LoadWorkoutsCoroutine(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
