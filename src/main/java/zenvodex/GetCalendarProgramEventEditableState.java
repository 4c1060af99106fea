/*
 * Immutable state for editing a calendar program event: a loading flag, the event item and an
 * error flag. equals, hashCode and toString are built from the same three fields.
 */
package zenvodex;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;

import androidx.health.platform.client.proto.OutlineHelper;

public final class GetCalendarProgramEventEditableState {
    public final boolean loading;
    public final WorkoutItemInProgram data;
    public final boolean error;

    /**
     * Mask bits 1, 2 and 4 reset loading to false, the item to null and error to false. Mask 6
     * keeps only loading, which is what the one-argument constructor passes.
     */
    public GetCalendarProgramEventEditableState(boolean loading, WorkoutItemInProgram workoutItemInProgram, boolean error, int mask) {
        loading = (mask & 1) != 0 ? false : loading;
        workoutItemInProgram = (mask & 2) != 0 ? null : workoutItemInProgram;
        error = (mask & 4) != 0 ? false : error;
        this.loading = loading;
        this.data = workoutItemInProgram;
        this.error = error;
    }

    /**
     * Only the loading flag: no data and no error (CalendarDetailEventEditableActivity's first state).
     */
    public GetCalendarProgramEventEditableState(boolean loading) {
        this(loading, null, false, 6);
    }

    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetCalendarProgramEventEditableState)) {
            return false;
        }
        GetCalendarProgramEventEditableState that = (GetCalendarProgramEventEditableState) obj;
        // The cheap loading check runs before the null-tolerant item comparison.
        if (this.loading != that.loading) {
            return false;
        }
        areEqual = Intrinsics.areEqual(this.data, that.data);
        if (areEqual) {
            return this.error == that.error;
        }
        return false;
    }

    public final int hashCode() {
        int result = Boolean.hashCode(this.loading) * 31;
        WorkoutItemInProgram item = this.data;
        // Computed as (hash(loading)*31 + hash(data))*31 + hash(error), with null data counting 0.
        // For the all-false, null state this gives (1237*31 + 0)*31 + 1237 = 1189994.
        return Boolean.hashCode(this.error) + ((result + (item == null ? 0 : item.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GetCalendarProgramEventEditableState(loading=").append(this.loading).append(", data=").append(this.data).append(", error=");
        return OutlineHelper.appendBooleanAndBuild(builder, this.error, ")");
    }
}
