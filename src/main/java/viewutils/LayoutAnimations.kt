package viewutils

import androidx.recyclerview.widget.RecyclerView

/**
 * Replays the list's layout animation over the items just bound, so a freshly set adapter
 * animates its rows in.
 */
fun runLayoutAnimation(recyclerView: RecyclerView) {
    recyclerView.adapter?.notifyDataSetChanged()
    recyclerView.scheduleLayoutAnimation()
}
