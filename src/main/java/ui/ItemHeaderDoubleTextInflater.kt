/*
 * Inflates item_header_double_text without attaching it, adds it to parent only when attachToRoot
 * is true, and binds the resulting view.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaltalin.common.databinding.ItemHeaderDoubleTextBinding

class ItemHeaderDoubleTextInflater {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ItemHeaderDoubleTextBinding {
            val view = inflater.inflate(R.layout.item_header_double_text, parent, false)
            // When attachToRoot is true, parent must be non-null, or the !! throws.
            if (attachToRoot) parent!!.addView(view)
            return ItemHeaderDoubleTextBinding.bind(view)
        }
    }
}
