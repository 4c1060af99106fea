package form

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A form of name, code and description; [isValid] tells whether it can be sent.
 */
class FormViewModelImpl : ViewModel() {
    var name: String = ""
    var code: String = ""
    var description: String = ""

    val isValid = MutableStateFlow(false)

    // Name and code are required; the description may stay empty.
    fun validate() {
        isValid.value = name.isNotBlank() && code.isNotBlank()
    }
}
