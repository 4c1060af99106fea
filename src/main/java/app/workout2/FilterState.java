package app.workout2;

/**
 * Detail state of WorkoutDetailViewModel: the selected filter and whether it is loading. The
 * view model only builds it in its start form, FilterState(0, false, 31); the last argument is
 * the defaults mask of that form (bit 1 resets the filter to 0, bit 2 loading to false).
 */
public final class FilterState {
    public final int selectedFilter;
    public final boolean loading;

    public FilterState(int selectedFilter, boolean loading, int defaultsMask) {
        this.selectedFilter = (defaultsMask & 1) != 0 ? 0 : selectedFilter;
        this.loading = (defaultsMask & 2) == 0 && loading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterState)) {
            return false;
        }
        FilterState other = (FilterState) obj;
        return this.selectedFilter == other.selectedFilter && this.loading == other.loading;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.selectedFilter) * 31 + Boolean.hashCode(this.loading);
    }

    @Override
    public String toString() {
        return "FilterState(selectedFilter=" + this.selectedFilter + ", loading=" + this.loading + ")";
    }
}
