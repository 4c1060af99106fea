/*
 * Exposes ItemHeaderAssistantBinding.inflate through a companion function, passing the inflater,
 * parent and attachToRoot straight through.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.commonfunctions.databinding.ItemHeaderAssistantBinding

class ItemHeaderAssistantInflater {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ItemHeaderAssistantBinding {
            return ItemHeaderAssistantBinding.inflate(inflater, parent, attachToRoot)
        }
    }
}
