package searchbinding

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText

/**
 * A search bar's views (item_search_virtual_classes in DalvoTixFragment): its root and the text
 * field. [variant] is the bar's number among the layouts this binding serves (0, the virtual classes').
 */
class SearchBarBinding(
    val root: ConstraintLayout,
    val editText: TextInputEditText,
    val variant: Int
)
