package viewlisteners

import android.view.View
import androidx.lifecycle.Observer
import com.zalnerix.common.entities.api.Category
import com.zalnerix.common.entities.api.Image
import com.zalnerix.common.entities.api.Video
import com.zalnerix.dalvotix.ui.fragment.DalvoTixFragment
import videos.GroupsAdapter

/**
 * Observer of a screen's search results, picked by [kind]; 16 is DalvoTixFragment's, the only one the
 * app names: while the search field holds text the list shows the matching videos as one group, and
 * with the field empty it shows the categories again.
 */
class FinderObserver(private val kind: Int, private val owner: Any) : Observer<List<Video>?> {

    override fun onChanged(value: List<Video>?) {
        val fragment = owner as DalvoTixFragment
        val query = fragment.binding.searchItem.editText.text
        @Suppress("UNCHECKED_CAST")
        val groups = if (query.isNullOrBlank()) {
            (fragment.viewModel.categories as List<Category>?).orEmpty()
        } else {
            listOf(Category(Image(""), null, ArrayList(value.orEmpty())))
        }
        fragment.groupsAdapter = GroupsAdapter(groups, fragment.videoActionListener)
        fragment.binding.recyclerView.adapter = fragment.groupsAdapter
        fragment.binding.infoNotContent.visibility = if (groups.all { it.videos.isEmpty() }) View.VISIBLE else View.GONE
    }
}
