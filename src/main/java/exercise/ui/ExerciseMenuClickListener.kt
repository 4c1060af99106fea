package exercise.ui

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.workout.listeners.ExerciseActionListener
import com.zalnerix.common.entities.api.training.Exercise

/**
 * Clicks of the exercise menu (menu_exercise_actions). When the session can't be edited
 * (showWarning false) both actions stay clickable but only tell the listener to show the
 * not-editable notice (onRefresh); otherwise the warning action cancels the exercise, the
 * details action opens it and the replace action opens the search for its replacement.
 */
class ExerciseMenuClickListener(
    private val listener: ExerciseActionListener,
    private val exercise: Exercise,
    private val showWarning: Boolean
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (!showWarning) {
            listener.onRefresh()
            return true
        }
        when (item.itemId) {
            R.id.action_set_warning -> listener.onExerciseEdited(exercise)
            R.id.action_go_exercise_details -> listener.onExerciseSelected(exercise)
            R.id.action_replace_exercise -> listener.onExerciseShared(exercise)
            else -> return false
        }
        return true
    }
}
