/*
 * Builds the weight-graph binding by inflating one layout resource, optionally attaching it to the
 * parent, then checking child ids one after another against the inflated root. Each check casts
 * the result of s1.m_2.V(id, root) to the expected view class and throws NullPointerException
 * naming the resource when it is null, so the first absent id stops inflation. Ten TextViews and
 * seven ImageViews are kept and passed with the root to the binding constructor, while the
 * Guideline, FrameLayout and LinearLayout ids are only checked. Callers use the shared INFLATE
 * instance as a three-argument function.
 */
package app.weight.graph

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.zalnerix.health.databinding.LayoutPersonManWeightPartDataGraphBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to the binding's inflate method; checks every required child view. */
class WeightGraphBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<LayoutInflater, ViewGroup?, Boolean, LayoutPersonManWeightPartDataGraphBinding> {

    companion object {
        @JvmField
        val INFLATE = WeightGraphBindingInflater(
            3, LayoutPersonManWeightPartDataGraphBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalnerix/health/databinding/LayoutPersonManWeightPartDataGraphBinding;", 0
        )
    }

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutPersonManWeightPartDataGraphBinding {
        // Inflation never attaches by itself; attaching happens through addView below, only when
        // requested. A true attachToParent with a null parent fails on the !! with
        // NullPointerException, while false works with a null parent.
        val root = inflater.inflate(2131558784, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }

        // The cast is unchecked, so a view of another class under this id throws
        // ClassCastException rather than the missing-view error. Only a null result produces the
        // message with the resource name, which getResourceName builds from the id.
        val textView1 = s1.m_2.V(2131362581, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131362581
                )
            )
        val textView2 = s1.m_2.V(2131362582, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131362582
                )
            )
        val textView3 = s1.m_2.V(2131362583, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131362583
                )
            )
        val textView4 = s1.m_2.V(2131362584, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131362584
                )
            )
        val textView5 = s1.m_2.V(2131362585, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131362585
                )
            )
        // The Guideline must exist but is not kept, because the binding constructor takes no
        // argument for it. The same holds for every FrameLayout and LinearLayout check below.
        s1.m_2.V(2131362595, root) as Guideline?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131362595
                )
            )
        s1.m_2.V(2131362641, root) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131362641
                )
            )
        s1.m_2.V(2131362643, root) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131362643
                )
            )
        // This second run of TextView ids continues the numbering, so these views become the sixth
        // to tenth TextView arguments of the binding.
        val textView6 = s1.m_2.V(2131363015, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363015
                )
            )
        val textView7 = s1.m_2.V(2131363016, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363016
                )
            )
        val textView8 = s1.m_2.V(2131363017, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363017
                )
            )
        val textView9 = s1.m_2.V(2131363018, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363018
                )
            )
        val textView10 = s1.m_2.V(2131363019, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363019
                )
            )
        // Lookup order differs from argument order: ImageView checks are interleaved with
        // container checks, yet imageView1 to imageView7 reach the constructor in the order of
        // their variable numbers.
        val imageView1 = s1.m_2.V(2131363136, root) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363136
                )
            )
        s1.m_2.V(2131363135, root) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363135
                )
            )
        val imageView2 = s1.m_2.V(2131363137, root) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363137
                )
            )
        val imageView3 = s1.m_2.V(2131363278, root) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363278
                )
            )
        // Each LinearLayout id sits between two ImageView ids, so if it is absent the ImageViews
        // after it are never looked up.
        s1.m_2.V(2131363279, root) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363279
                )
            )
        val imageView4 = s1.m_2.V(2131363280, root) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363280
                )
            )
        s1.m_2.V(2131363281, root) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363281
                )
            )
        val imageView5 = s1.m_2.V(2131363282, root) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363282
                )
            )
        s1.m_2.V(2131363283, root) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363283
                )
            )
        val imageView6 = s1.m_2.V(2131363284, root) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363284
                )
            )
        s1.m_2.V(2131363285, root) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363285
                )
            )
        val imageView7 = s1.m_2.V(2131363286, root) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    2131363286
                )
            )

        // The root is cast to ConstraintLayout, so a layout whose root has another class throws
        // ClassCastException here, after all child checks have passed. Arguments are positional:
        // swapping two TextViews or ImageViews would still compile but bind the wrong view to a
        // binding field.
        return LayoutPersonManWeightPartDataGraphBinding(
            root as ConstraintLayout,
            textView1,
            textView2,
            textView3,
            textView4,
            textView5,
            textView6,
            textView7,
            textView8,
            textView9,
            textView10,
            imageView1,
            imageView2,
            imageView3,
            imageView4,
            imageView5,
            imageView6,
            imageView7
        )
    }
}
