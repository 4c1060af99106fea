package workout

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity

/**
 * Drag handling of the super serie reorder list of [activity]: rows move up and down by dragging;
 * swiping does nothing. [kind] 0 is the only kind.
 */
class SuperSerieItemTouchCallback(
    private val activity: ReorderableSuperSerieActivity,
    private val kind: Int
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        activity.adapter.move(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
