package app.home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Written for app.jallabex.ActionDispatcher (the staff picker's cases): the first commit names it and holds no file for it.
/** The staff member the member picked, by id; null while none is. */
class StaffViewModel : ViewModel() {
    private val selected = MutableStateFlow<String?>(null)
    val selectedStaff: StateFlow<String?> = selected

    fun selectStaff(idStaff: String?) {
        selected.value = idStaff
    }
}
