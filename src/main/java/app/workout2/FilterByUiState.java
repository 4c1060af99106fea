/*
 * Immutable state for a tag-filter screen: a loading flag, the available tags, optional fitness
 * goals, the selected tags and a flag for starting with a filter already set. The constructor's
 * mask chooses defaults for some arguments. equals, hashCode and toString cover all five fields,
 * so two states compare by value.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.tags.TagList;
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class FilterByUiState {
    public final boolean isInitWithFilter;
    public final boolean loading;
    public final Map selectedTags;
    public final TagList tags;
    public final FilterConfigData fitnessGoals;

    public FilterByUiState(boolean loading, TagList tagList, FilterConfigData filterConfigData, boolean isInitWithFilter, int mask) {
        // Bit 1 forces loading to false whatever was passed.
        if ((mask & 1) != 0) {
            loading = false;
        }
        // Bit 2 replaces tagList with an empty TagList; without that bit a null tagList makes the
        // check below throw.
        if ((mask & 2) != 0) {
            tagList = new TagList();
        }
        // Every instance gets its own empty SnapshotStateMap, so selections are never carried from
        // one state into the next.
        SnapshotStateMap selected = new SnapshotStateMap();
        Intrinsics.checkNotNullParameter(tagList, "data");
        // Bit 4 sets the goals to null. For example, mask 14 keeps the loading value passed in,
        // uses an empty TagList and drops the goals.
        FilterConfigData goals = (mask & 4) != 0 ? null : filterConfigData;
        this.loading = loading;
        this.tags = tagList;
        this.fitnessGoals = goals;
        this.selectedTags = selected;
        this.isInitWithFilter = isInitWithFilter;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterByUiState)) {
            return false;
        }
        FilterByUiState filterByUiState = (FilterByUiState) other;
        // selectedTags is part of equality, so two states differ as soon as their selections do.
        return this.loading == filterByUiState.loading && Intrinsics.areEqual(this.tags, filterByUiState.tags) && Intrinsics.areEqual(this.fitnessGoals, filterByUiState.fitnessGoals) && Intrinsics.areEqual(this.selectedTags, filterByUiState.selectedTags) && this.isInitWithFilter == filterByUiState.isInitWithFilter;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31; null goals add 0.
        int hashCode = (this.tags.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31;
        FilterConfigData filterConfigData = this.fitnessGoals;
        return Boolean.hashCode(this.isInitWithFilter) + ((this.selectedTags.hashCode() + ((hashCode + (filterConfigData == null ? 0 : filterConfigData.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        // The tags field is printed under the label "data".
        return "FilterByUiState(loading=" + this.loading + ", data=" + this.tags + ", fitnessGoals=" + this.fitnessGoals + ", selectedTags=" + this.selectedTags + ", isInitWithFilter=" + this.isInitWithFilter + ")";
    }
}
