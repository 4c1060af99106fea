/*
 * Starts a coroutine in the filter view model's viewModelScope for a tag argument. Variant 0
 * passes one TagItem to ToggleTagSelection, and any other variant passes a list to
 * TagsMapUpdateCoroutine.
 */
package app.workout.ui2

import androidx.lifecycle.viewModelScope
import app.workout2.TagsMapUpdateCoroutine
import app.workout2.ToggleTagSelection
import app.workout2.WorkoutFilterViewModel
import com.zalnerix.common.entities.api.workout.tags.TagItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class TagSelectionHandler(
    val viewModel:WorkoutFilterViewModel,
    val variant:Int

) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(arg1: Any?) {
        when (variant) {
            0 -> {
                val tag = arg1 as TagItem
                viewModel.viewModelScope.launch(
                    block = ToggleTagSelection(tag, viewModel, null) as suspend CoroutineScope.() -> Unit
                )
            }

            else -> {
                // This cast checks only that the argument is a List, not its elements, so a wrong
                // element fails only once it is used as a TagItem.
                val listTag = arg1 as List<TagItem>
                viewModel.viewModelScope.launch(
                    block = TagsMapUpdateCoroutine(
                        viewModel,
                        listTag,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
