package trainingsession.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.adapter.ActivityViewHolder
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport

/**
 * One-argument callback shared by several screens; [kind] selects the behaviour, [owner] and
 * [item] are what it captured. Kind 1 is the selection switch of an exercise row; kinds 2 and 3
 * are the selection switches of a sport or activity row: any change of the switch reports that
 * element to the row's filter listener.
 */
class FilterItemsListener(val owner: Any, val kind: Int, val item: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 1 is the selection switch of an exercise row (ExerciseAdapter): the exercise joins the
            // selection or leaves it (in single-selection mode it takes the place of the one selected), and
            // the screen's onCancel enables its confirm button and rebinds the rows.
            1 -> (owner as ActivityViewHolder).run {
                val exercise = item as ExercisesObjectiveFilterItem
                val selected = elementsSelected.exercisesSelected
                selected.removeAll { it.id == exercise.id }
                if (value == true) {
                    if (mode == 1) selected.clear()
                    selected.add(exercise)
                }
                delegate.onCancel()
            }
            // The row is either the filter screen's ActivityViewHolder or the add-or-replace
            // screen's SportOrActivityViewHolder; both hold the filter listener as delegate.
            2 -> ((owner as? ActivityViewHolder)?.delegate ?: (owner as SportOrActivityViewHolder).delegate).onSportSelected(item as Sport)
            3 -> ((owner as? ActivityViewHolder)?.delegate ?: (owner as SportOrActivityViewHolder).delegate).onActivitySelected(item as Activity)
            // Kind 5 (the see-workout screen, item = the screen's Context): opens the exercise
            // video whose URL the row reports.
            5 -> (value as? String)?.let {
                (item as Context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }
    }
}
