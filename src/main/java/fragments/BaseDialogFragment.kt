package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's full-screen dialogs: like fragment.BaseFragment, screens build their view from
 * the inflater and container alone and get onViewCreated without the saved state; the theme is
 * set alone (normal style) and the dialog is closed through closeFragment.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View?

    open fun onViewCreated(view: View) {}

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    /** Shows the dialog in the normal style with the given theme. */
    fun setStyle(theme: Int) {
        setStyle(STYLE_NORMAL, theme)
    }

    /**
     * Closes the dialog: (false, false) is a plain dismiss(); allowStateLoss also closes after the
     * state was saved, immediate runs the removal at once instead of posting it.
     */
    fun closeFragment(allowStateLoss: Boolean, immediate: Boolean) {
        when {
            immediate -> dismissNow()
            allowStateLoss -> dismissAllowingStateLoss()
            else -> dismiss()
        }
    }
}
