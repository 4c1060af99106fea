/*
 * Shows a loading form, saves the list on the IO dispatcher, and then passes the saved Week, or
 * null on error, to the callback.
 */
package app.workout2

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutEditorViewModel.InvokeCallbackSuspend(week: (Week?) -> Unit) {

    formState.value =
        CreateNewWorkoutState(showLoading = true)

    val resultNotify = withContext(Dispatchers.IO) { SaveListCoroutine() }
    // This runs before the result is checked, so it happens on both success and error.
    pushFormState()
    val result = when (resultNotify) {
        is Success -> resultNotify.data
        is Error -> null
    }
    week(result)

}
