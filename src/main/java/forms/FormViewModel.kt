package forms

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A form whose answers are kept by field index; each edit replaces one field's value. */
class FormViewModel : ViewModel() {
    val fieldValues = MutableStateFlow<Map<Int, String>>(emptyMap())

    suspend fun updateFieldValue(index: Int, value: String) {
        fieldValues.value = fieldValues.value + (index to value)
    }
}
