/*
 * Inflates the progress-bars layout and wraps it in an ItemProgressBarsBinding, taking the same
 * inflater, parent and attach arguments as a binding's inflate method. ProgressBarsItem passes the
 * shared instance, together with a ProgressBarsBinder that fills the bars, to b1.m_2.a.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ItemProgressBarsBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class ProgressBarsInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (LayoutInflater, ViewGroup?, Boolean) -> ItemProgressBarsBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemProgressBarsBinding {
        // The view is inflated without attaching so both bars can be checked first; when
        // attachToParent is true, parent must be non-null or the !! throws.
        val view = inflater.inflate(2131558741, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // id holds the ID being looked up, so the exception names the first view that was missing.
        var id = 2131363161
        val bind1 = s1.m_2.V(2131363161, view) as ProgressBar?
        if (bind1 != null) {
            id = 2131363162
            val bind2 = s1.m_2.V(2131363162, view) as ProgressBar?
            if (bind2 != null) {
                return ItemProgressBarsBinding(view as ConstraintLayout, bind1, bind2)
            }
        }
        // Reached when either lookup returns null; e.g. if the first bar is found but the second
        // is not, id already holds the second ID.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    companion object {
        /**
         * Built once with arity 3 and the inflate signature, describing it as a three-argument
         * reference to ItemProgressBarsBinding.inflate.
         */
        val instance: ProgressBarsInflater = ProgressBarsInflater(
            3,
            ItemProgressBarsBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalnerix/health/databinding/ItemProgressBarsBinding;",
            0
        )
    }
}
