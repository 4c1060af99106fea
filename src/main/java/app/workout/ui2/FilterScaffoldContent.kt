/*
 * Lays out the filter sheet as a single lazy column. The header with its close callback always
 * comes first. Below it there is either a loading indicator or the filter sections: all workout
 * types, then objectives taken from `filterConfigData`, then a tag section. Selections come in as
 * parameters and changes go out through the callbacks. The only state passed along is
 * `expandedTagsState`, which the tag section receives.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.WorkoutType

@Composable
fun FilterScaffoldContent(
    paddingValues: PaddingValues,
    isLoading: Boolean,
    filterConfigData: FilterConfigData?,
    onCloseClick: () -> Unit,
    primaryColor: Color,
    onWorkoutTypeSelected: (WorkoutType, Boolean) -> Unit,
    onObjectiveSelected: (FitnessObjective, Boolean) -> Unit,
    tagList: TagList,
    secondaryColor: Color,
    selectedTags: Map<Int, Boolean>,
    expandedTagsState: MutableState<Boolean>,
    onTagSelected: (Int) -> Unit
) {
    // The scaffold's padding goes on the list as a whole, so every item, the header included, is
    // inset the same way.
    LazyColumn(
        modifier = Modifier.padding(paddingValues)
    ) {
        item {
            FilterHeader(onCloseClick)
        }
        // While `isLoading` is true, no filter section is emitted, so selection callbacks cannot
        // fire during a load.
        if (isLoading) {
            item {
                FilterLoading(primaryColor)
            }
        } else {
            item {
                WorkoutTypesTitle()
            }
            // Types come from every constant of the `WorkoutType` enum, in declaration order. They
            // appear even when `filterConfigData` is null, and each item then receives that null.
            items(WorkoutType.values()) { workoutType ->
                WorkoutTypeFilterItem(
                    workoutType,
                    filterConfigData,
                    primaryColor,
                    onWorkoutTypeSelected
                )
            }
            // Objectives are only listed once the filter configuration is available
            if (filterConfigData != null) {
                item {
                    ObjectivesTitle()
                }
                // Objectives keep the order of `objectiveRoutine`. An empty list leaves only the
                // objectives title visible.
                items(filterConfigData.objectiveRoutine) { objective ->
                    ObjectiveFilterItem(
                        objective,
                        filterConfigData,
                        primaryColor,
                        onObjectiveSelected
                    )
                }
            }
            // The tag section does not depend on `filterConfigData`. It appears whenever loading
            // is done, and selection is tracked by tag id in `selectedTags`.
            item {
                TagFilterSection(
                    tagList,
                    primaryColor,
                    secondaryColor,
                    selectedTags,
                    expandedTagsState,
                    onTagSelected
                )
            }
        }
    }
}
