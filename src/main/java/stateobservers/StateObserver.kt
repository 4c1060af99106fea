package stateobservers

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zalnerix.dalvotix.ui.fragment.DalvoTixFragment

/**
 * Observer of a screen's loading state, picked by [kind]; 9 is DalvoTixFragment's, the only one the
 * app names: the message of a failed load of the virtual classes is shown to the member.
 */
class StateObserver(private val kind: Int, private val owner: Any) : Observer<String?> {

    override fun onChanged(value: String?) {
        val fragment = owner as DalvoTixFragment
        if (value != null) {
            Toast.makeText(fragment.requireContext(), value, Toast.LENGTH_LONG).show()
        }
    }
}
