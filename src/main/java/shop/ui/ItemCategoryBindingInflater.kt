/*
 * Inflates item_category and binds its three required children into an ItemCategoryBinding. It
 * checks the children one at a time and fails on the first one that is absent.
 */
package shop.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.zalnerix.shop.R
import com.zalnerix.shop.databinding.ItemCategoryBinding

// Clase que se utiliza para crear un binding desde un layout
object ItemCategoryBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemCategoryBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemCategoryBinding {
        // Inflation never attaches here; attaching is done by hand below, so with attachToParent
        // true a null parent throws at the !!.
        val root = inflater.inflate(R.layout.item_category, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Id de la vista que falta en el layout
        val missingId: Int
        // Lookups run in the order image, title, subtitle, so when several views are absent the
        // error names the earliest; for example, with both title and subtitle missing it reports
        // tvTitleCategory.
        val viewImageCategory = ViewBindings.findChildViewById<ImageView>(root, R.id.viewImageCategory) as ImageView?
        if (viewImageCategory != null) {
            val tvTitleCategory = ViewBindings.findChildViewById<TextView>(root, R.id.tvTitleCategory) as TextView?
            if (tvTitleCategory != null) {
                val subtitleCategory = ViewBindings.findChildViewById<TextView>(root, R.id.subtitleCategory) as TextView?
                if (subtitleCategory != null) {
                    // The root must be a FrameLayout, or this cast throws.
                    return ItemCategoryBinding(root as FrameLayout, viewImageCategory, tvTitleCategory, subtitleCategory)
                } else {
                    missingId = R.id.subtitleCategory
                }
            } else {
                missingId = R.id.tvTitleCategory
            }
        } else {
            missingId = R.id.viewImageCategory
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
