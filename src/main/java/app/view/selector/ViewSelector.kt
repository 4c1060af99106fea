package app.view.selector

import android.view.View
import androidx.compose.runtime.Composition
import androidx.compose.ui.R

/**
 * Shared selectors for a view: one returns its parent view, the other the
 * [Composition] stored in its tag.
 */
enum class ViewSelector : (View) -> Any? {
    PARENT_VIEW {
        // Returns null when the parent is not a View, such as the root's view parent.
        override fun invoke(view: View): Any? = view.parent as? View
    },

    TAG_VIEW {
        // Returns null when the tag is missing or is not a Composition.
        override fun invoke(view: View): Any? = view.getTag(R.id.wrapped_composition_tag) as? Composition
    }
}
