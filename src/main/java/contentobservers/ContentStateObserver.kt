package contentobservers

import android.view.View
import androidx.lifecycle.Observer
import com.zalnerix.common.entities.api.Category
import com.zalnerix.dalvotix.ui.fragment.DalvoTixFragment
import videos.GroupsAdapter

/**
 * Observer of a screen's content, picked by [kind]; 17 is DalvoTixFragment's, the only one the app
 * names: the loaded categories become the groups of the list, and with none the screen says there is
 * no content.
 */
class ContentStateObserver(private val kind: Int, private val owner: Any) : Observer<List<Category>?> {

    override fun onChanged(value: List<Category>?) {
        val fragment = owner as DalvoTixFragment
        val categories = value.orEmpty()
        fragment.groupsAdapter = GroupsAdapter(categories, fragment.videoActionListener)
        fragment.binding.recyclerView.adapter = fragment.groupsAdapter
        fragment.binding.infoNotContent.visibility = if (categories.isEmpty()) View.VISIBLE else View.GONE
    }
}
