/*
 * Shows the workout filter screen by forwarding its fourteen captured values to
 * FilterWorkoutsScreen, together with the composer it receives. These include the loading and
 * expansion flags, the colors, the tag and filter data, and the close, click, toggle, reset and
 * apply callbacks.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.workout.navigation.FilterWorkoutsScreen
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import kotlin.jvm.internal.Lambda

class FilterPanelContent(
    val isLoading: Boolean,
    val primaryColor: Long,
    val secondaryColor: Long,
    val isExpanded: Boolean,
    val tagList: TagList,
    val filterConfig: FilterConfigData,
    val selectedFilters: Map<String, List<FilterData>>,
    val onClose: Function0<Unit>,
    val onGroupClick: Function1<FilterGroup, Unit>,
    val onTagClick: Function1<TagItem, Unit>,
    val onFiltersApplied: Function2<Map<String, List<FilterData>>, Boolean, Unit>,
    val onFilterToggled: Function2<String, Boolean, Unit>,
    val onReset: Function0<Unit>,
    val onApply: Function0<Unit>,
    val changed: Int,
    val changed1: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(arg1: Composer, arg2: Int) {

        var composer: Composer = arg1


        // The Int argument is unused. Only changed gets its lowest bit set before
        // updateChangedFlags, turning 0 into 1, while changed1 goes through updateChangedFlags
        // exactly as captured.
        FilterWorkoutsScreen(isLoading, primaryColor, secondaryColor, isExpanded, tagList, filterConfig, selectedFilters,
            onClose, onGroupClick, onTagClick, onFiltersApplied, onFilterToggled, onReset, onApply, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1))

    }

}
