package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import bindings.BlankShopProductBinding

/**
 * Inflates the launcher icon layout and wraps its root image view in a binding.
 */
object ImageIconBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> BlankShopProductBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): BlankShopProductBinding {
        // The view is inflated unattached so the binding always receives the root view. Attaching
        // is then done by hand only when requested.
        val root = inflater.inflate(2131558670, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // This cast assumes the layout root is an ImageView. Any other root type throws here.
        return BlankShopProductBinding(root as ImageView)
    }
}
