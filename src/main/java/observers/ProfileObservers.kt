package observers

import androidx.lifecycle.Observer
import com.zalnerix.profile.ui.fragments.MainProfileFragment

/**
 * Written for the profile page, which names it (no file held it): its observers, [kind] picking
 * which. 29: the member's full name, shown under the header.
 */
class ProfileObservers(private val kind: Int, private val owner: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            29 -> (owner as MainProfileFragment).binding.textFullName.text = value as String?
        }
    }
}
