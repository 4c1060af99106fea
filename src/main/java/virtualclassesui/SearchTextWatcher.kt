package virtualclassesui

import android.text.Editable
import android.text.TextWatcher
import com.zalnerix.dalvotix.ui.fragment.DalvoTixFragment

/** The virtual classes' search field: each change filters the videos by title. */
class SearchTextWatcher(private val fragment: DalvoTixFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.filterVideos(s?.toString().orEmpty())
    }
}
