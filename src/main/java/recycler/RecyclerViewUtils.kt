package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Set-up shared by the app's lists.
 */
object RecyclerViewUtils {

    /**
     * Gives the list a vertical LinearLayoutManager when it has none, and turns off the item
     * change animation, so rows that rebind in place do not flash.
     */
    @JvmStatic
    fun prepare(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        }
        recyclerView.itemAnimator = null
    }
}
