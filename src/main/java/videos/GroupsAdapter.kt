package videos

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.proyecto.activeclub.R
import com.zalnerix.common.entities.api.Category

/**
 * The virtual classes list (DalvoTixFragment): one row a category, its title over its videos' titles.
 * A premium video is marked so; a tap on a video goes to [listener]'s onVideoClick, a long press to
 * its onVideoInfo.
 */
class GroupsAdapter(
    private val categories: List<Category>,
    private val listener: OnVideoActionListener
) : RecyclerView.Adapter<GroupsAdapter.GroupHolder>() {

    class GroupHolder(val group: LinearLayout) : RecyclerView.ViewHolder(group)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        val group = LinearLayout(parent.context)
        group.orientation = LinearLayout.VERTICAL
        group.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return GroupHolder(group)
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val category = categories[position]
        val context = holder.group.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        holder.group.removeAllViews()
        holder.group.addView(TextView(context).apply {
            text = category.title
            setTypeface(typeface, Typeface.BOLD)
            setPadding(padding, padding, padding, padding / 2)
        })
        for (video in category.videos) {
            holder.group.addView(TextView(context).apply {
                text = video.title
                setPadding(padding, padding / 2, padding, padding / 2)
                setOnClickListener { listener.onVideoClick(video) }
                setOnLongClickListener { listener.onVideoInfo(video); true }
            })
            // A premium video is marked under its title; whether it opens is the listener's decision.
            if (!video.isFree) {
                holder.group.addView(TextView(context).apply {
                    text = context.getString(R.string.txt_content_premium)
                    setPadding(padding, 0, padding, padding / 2)
                })
            }
        }
    }

    override fun getItemCount(): Int = categories.size
}
