/*
 * Immutable state of the self-assigned workouts list: a loading flag, the list data, whether a
 * filter is applied and the selected tab index. The five-argument constructor lets callers fill
 * defaults by bitmask. Both constructors route through the four-argument one, which rejects null
 * data, so data is never null in any instance.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData;
import kotlin.jvm.internal.Intrinsics;

public final class SelfAssignedWorkoutsUiState {
   public static final int DEFAULT_TAB = 0;
   public final boolean loading;
   public final SelfAssignedListData data;
   public final boolean isFiltered;
   public final int tabSelected;

   public SelfAssignedWorkoutsUiState(boolean loading, SelfAssignedListData data, boolean isFiltered, int tabSelected) {
      super();
      // Both constructors pass through this check, which is what keeps data non-null.
      Intrinsics.checkNotNullParameter(data, "data");
      this.loading = loading;
      this.data = data;
      this.isFiltered = isFiltered;
      this.tabSelected = tabSelected;
   }

   /**
    * tabSelected has no default bit; e.g. defaults 7 gives loading false, a new
    * SelfAssignedListData() and isFiltered false, with the given tab kept.
    */
   public SelfAssignedWorkoutsUiState(boolean loading, SelfAssignedListData data, boolean isFiltered, int tabSelected, int defaults) {
      // each set bit in defaults replaces the matching argument with its default
      this((defaults & 1) != 0 ? false : loading,
            (defaults & 2) != 0 ? new SelfAssignedListData() : data,
            (defaults & 4) != 0 ? false : isFiltered,
            tabSelected);
   }

   public String toString() {
      return "SelfAssignedWorkoutsUiState(loading=" + this.loading + ", data=" + this.data + ", isFiltered=" + this.isFiltered + ", tabSelected=" + this.tabSelected + ')';
   }

   public int hashCode() {
      int result = Boolean.hashCode(this.loading);
      // data needs no null check here because the constructor rejects null.
      result = result * 31 + this.data.hashCode();
      result = result * 31 + Boolean.hashCode(this.isFiltered);
      return result * 31 + Integer.hashCode(this.tabSelected);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelfAssignedWorkoutsUiState)) {
         return false;
      } else {
         SelfAssignedWorkoutsUiState that = (SelfAssignedWorkoutsUiState)other;
         if (this.loading != that.loading) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
         } else if (this.isFiltered != that.isFiltered) {
            return false;
         } else {
            // The tab index is compared last, after loading, data and filter state all match.
            return this.tabSelected == that.tabSelected;
         }
      }
   }
}
