package registerdialogs

import androidx.fragment.app.DialogFragment
import app.login.adapters.CenterSelectorAdapter

/**
 * Register screen's picker of a centre; the adapter of its list is kept while the dialog shows, so
 * a reloaded list can keep the picked centre.
 */
class CentersDialog : DialogFragment() {
    var adapter: CenterSelectorAdapter? = null
}
