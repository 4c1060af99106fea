/*
 * Callback for a picked image that launches ChangeImageCoroutine with the picked Uri in
 * viewModelScope, so the work is cancelled when the view model is cleared; the receiver must be a
 * WorkoutEditViewModel.
 */
package app.workout.ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.ImageSource
import viewmodel.ChangeImageCoroutine
import viewmodel.WorkoutEditViewModel
import viewmodel.WorkoutNameEditor

class ImagePickedReference(
    private val receiver: WorkoutNameEditor,
) : (ImageSource, Uri) -> Unit {

    override fun invoke(p1: ImageSource, p2: Uri) {
        val vm = receiver as WorkoutEditViewModel
        vm.viewModelScope.launch(block = ChangeImageCoroutine(vm, p2, null))
    }
}
