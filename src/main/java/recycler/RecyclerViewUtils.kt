package recycler

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Set-up shared by the app's lists.
 */
object RecyclerViewUtils {

    /**
     * Shows the list once its content is being set (the diary hides its list on resume until the
     * components are built; a workout list hidden behind a result screen comes back with new data),
     * gives it a vertical LinearLayoutManager when it has none, and turns off the item change
     * animation, so rows that rebind in place do not flash.
     */
    @JvmStatic
    fun prepare(recyclerView: RecyclerView) {
        recyclerView.visibility = View.VISIBLE
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        }
        recyclerView.itemAnimator = null
    }
}
