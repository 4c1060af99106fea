/*
 * Holds every argument of MyTrainingTypeItem and calls it again with them when invoked. The
 * composer given to invoke is passed on; everything else comes from the constructor.
 */
package training.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import workout.MyTrainingTypeItem

class MyTrainingTypeContent(private val modifier: Modifier,
                            private val title: String,
                            private val subtitle: String,
                            private val trainingType: MyTrainingType,
                            private val position: Int,
                            private val description: String,
                            private val id: Long,
                            private val onSelect: () -> Unit,
                            private val changed: Int,
                            private val changedOther: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Only the first flags word gets bit 1 set and passes through updateChangedFlags, while
        // changedOther is forwarded as stored; for example, changed 0 becomes
        // updateChangedFlags(1).
        val c = changed or 1
        val changed1 = updateChangedFlags(c)
        MyTrainingTypeItem(modifier, title, subtitle, trainingType, position, description, id, onSelect, p1, changed1, changedOther)
    }
}
