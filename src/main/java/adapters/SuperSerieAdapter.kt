package adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/**
 * The exercises of a super serie in their current order, one row each, for dragging into a new
 * order. Every move is reported to [onOrderChanged] with the whole new order.
 */
class SuperSerieAdapter(
    val title: String,
    val items: MutableList<WorkoutExerciseItem>,
    val regionalConfig: RegionalConfigurationDataSettings,
    val mainColor: Int,
    private val onOrderChanged: (Any?) -> Any?
) : RecyclerView.Adapter<SuperSerieAdapter.ExerciseHolder>() {

    class ExerciseHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseHolder {
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_VERTICAL
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return ExerciseHolder(text)
    }

    override fun onBindViewHolder(holder: ExerciseHolder, position: Int) {
        // The drag handle is drawn as a text mark after the exercise name; rows take the main
        // colour.
        holder.text.text = "${position + 1}. ${items[position].title.orEmpty()}  ≡"
        holder.text.setTextColor(mainColor)
    }

    /** Moves the exercise at [from] to [to] and reports the new order. */
    fun move(from: Int, to: Int) {
        items.add(to, items.removeAt(from))
        notifyItemMoved(from, to)
        notifyItemRangeChanged(minOf(from, to), kotlin.math.abs(from - to) + 1)
        onOrderChanged(items.toList())
    }
}
