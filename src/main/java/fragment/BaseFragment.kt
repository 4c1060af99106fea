package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: screens build their view from the inflater and container alone and
 * get onViewCreated without the saved state, which none of them reads.
 */
abstract class BaseFragment : Fragment() {

    /** The fragment's own inflater, for bindings inflated without a parent. */
    val viewContext: LayoutInflater
        get() = layoutInflater

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View?

    open fun onViewCreated(view: View) {}

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }
}
