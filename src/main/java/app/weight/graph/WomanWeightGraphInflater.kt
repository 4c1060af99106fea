/*
 * Adapts WomanWeightGraphBinding.inflate to the three-argument function type (LayoutInflater,
 * ViewGroup?, Boolean) -> binding, so that callers expecting that type can use the shared
 * INSTANCE.
 */
package app.weight.graph

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding2.WomanWeightGraphBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class WomanWeightGraphInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (LayoutInflater, ViewGroup?, Boolean) -> WomanWeightGraphBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): WomanWeightGraphBinding {
        return WomanWeightGraphBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }

    companion object {
        /**
         * The arity, owner class, method name, JVM descriptor and flags describe the referenced
         * method to FunctionReferenceImpl. invoke itself does not read any of them.
         */
        @JvmField
        val INSTANCE = WomanWeightGraphInflater(
            3,
            WomanWeightGraphBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalnerix/health/databinding/LayoutPersonWomanWeightPartDataGraphBinding;",
            0
        )
    }
}
