package categories

import androidx.fragment.app.FragmentManager

/**
 * The categories' pages of the virtual classes screen (DalvoTixFragment), kept by [fragmentManager].
 * The screen's layout of this version has no pager to show them in: its categories are the groups of
 * its list (videos.GroupsAdapter), so [setUp] has nothing to attach.
 */
class CategoriesAdapter(private val fragmentManager: FragmentManager) {

    fun setUp() {
    }
}
