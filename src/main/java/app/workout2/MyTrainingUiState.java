/*
 * Screen state for the training list: a loading flag, the active FilterOptions and the list of
 * trainings. A mask chooses a default per argument, and both object fields are checked non-null
 * after defaults apply, so equality and hashing can dereference them directly.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions;

import java.util.List;
import kotlin.collections.EmptyList;

public final class MyTrainingUiState {
    public final boolean loading;
    public final FilterOptions filterOptions;
    public final List myTraining;

    public MyTrainingUiState(boolean loading,
                             FilterOptions filterOptions,
                             List myTraining,
                             int i) {
        // each set bit of i makes the matching argument take its default
        boolean loading2 = (i & 1) != 0 ? false : loading;
        // Example: mask 6, as the event handler passes, keeps loading but replaces filterOptions
        // with new FilterOptions() and the list with EmptyList, even when non-null values were
        // given.
        FilterOptions filterOptions2 = (i & 2) != 0 ? new FilterOptions() : filterOptions;
        List myTraining2 = (i & 4) != 0 ? EmptyList.INSTANCE : myTraining;
        // The check runs after defaults are applied. null is accepted for a field whose mask bit
        // is set and throws otherwise.
        Intrinsics.checkNotNullParameter(filterOptions2, "filterOptions");
        Intrinsics.checkNotNullParameter(myTraining2, "myTraining");
        this.loading = loading2;
        this.filterOptions = filterOptions2;
        this.myTraining = myTraining2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MyTrainingUiState)) {
            return false;
        } else {
            MyTrainingUiState other2 = (MyTrainingUiState) other;
            if (this.loading != other2.loading) {
                return false;
            } else if (!Intrinsics.areEqual(this.filterOptions, other2.filterOptions)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.myTraining, other2.myTraining);
            }
        }
    }

    public int hashCode() {
        // No null guard is needed, because the constructor rejects null for both objects.
        return ((Boolean.hashCode(this.loading) * 31 + this.filterOptions.hashCode()) * 31) + this.myTraining.hashCode();
    }

    public String toString() {
        return "MyTrainingUiState(" +
                "loading=" + this.loading +
                ", filterOptions=" + this.filterOptions +
                ", myTraining=" + this.myTraining +
                ")";
    }
}
