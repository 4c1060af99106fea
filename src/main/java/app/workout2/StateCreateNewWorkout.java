/*
 * Immutable state for building a new workout: a name, the item list, four view flags and a
 * selected super serie, with field-wise equals, hashCode and toString. The constructor gives any
 * argument whose defaults bit is set an empty or false value. It always leaves the selected super
 * serie null, so two instances can differ only in the six constructor-backed fields.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.collections.EmptyList;

import java.util.List;

public final class StateCreateNewWorkout {
    public final String name;
    public final List workoutItems;
    public final boolean currentSessionActive;
    public final boolean loading;
    public final boolean goToReorderWorkoutView;
    public final boolean goToReorderSuperSerieView;
    public final WorkoutSuperSerieItem superSerieSelected;

    // Each bit of defaults makes the matching argument fall back to its default value.
    public StateCreateNewWorkout(String name, List workoutItems, boolean currentSessionActive, boolean loading,
            boolean goToReorderWorkoutView, boolean goToReorderSuperSerieView, int defaults) {
        // Bits follow parameter order: 1 name, 2 workoutItems, 4 currentSessionActive, 8 loading,
        // and 0x10 and 0x20 the two reorder flags. For example, defaults 0x3 with loading true
        // yields name "", an empty list and loading true, and the other flags keep their passed
        // values.
        if ((defaults & 1) != 0) {
            name = "";
        }
        if ((defaults & 2) != 0) {
            workoutItems = EmptyList.INSTANCE;
        }
        // Each flag is resolved into a local first, and all fields are assigned together below. A
        // set bit forces false whatever value was passed.
        boolean currentSessionActiveValue = (defaults & 4) != 0 ? false : currentSessionActive;
        boolean loadingValue = (defaults & 8) != 0 ? false : loading;
        boolean goToReorderWorkoutViewValue = (defaults & 0x10) != 0 ? false : goToReorderWorkoutView;
        boolean goToReorderSuperSerieViewValue = (defaults & 0x20) != 0 ? false : goToReorderSuperSerieView;
        this.name = name;
        this.workoutItems = workoutItems;
        this.currentSessionActive = currentSessionActiveValue;
        this.loading = loadingValue;
        this.goToReorderWorkoutView = goToReorderWorkoutViewValue;
        this.goToReorderSuperSerieView = goToReorderSuperSerieViewValue;
        // No parameter feeds superSerieSelected, so it is null on every instance. The last equals
        // check therefore always passes when both sides come from this constructor.
        this.superSerieSelected = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StateCreateNewWorkout)) {
            return false;
        }
        StateCreateNewWorkout other = (StateCreateNewWorkout) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(workoutItems, other.workoutItems)) {
            return false;
        }
        if (currentSessionActive != other.currentSessionActive) {
            return false;
        }
        if (loading != other.loading) {
            return false;
        }
        if (goToReorderWorkoutView != other.goToReorderWorkoutView) {
            return false;
        }
        if (goToReorderSuperSerieView != other.goToReorderSuperSerieView) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(superSerieSelected, other.superSerieSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced here, so it must be non-null. A null superSerieSelected adds 0 at
        // the end.
        int result = name.hashCode() * 31;
        result = tvi.webrtc.OutlinedCode.addHashCode(workoutItems, result, 31);
        result = hashing.ComposeNodeReconciler.hashBoolean(currentSessionActive, result, 31);
        result = hashing.ComposeNodeReconciler.hashBoolean(loading, result, 31);
        result = hashing.ComposeNodeReconciler.hashBoolean(goToReorderWorkoutView, result, 31);
        result = hashing.ComposeNodeReconciler.hashBoolean(goToReorderSuperSerieView, result, 31);
        return result + (superSerieSelected == null ? 0 : superSerieSelected.hashCode());
    }

    @Override
    public final String toString() {
        return "StateCreateNewWorkout(name=" + name + ", workoutItems=" + workoutItems + ", currentSessionActive="
                + currentSessionActive + ", loading=" + loading + ", goToReorderWorkoutView=" + goToReorderWorkoutView
                + ", goToReorderSuperSerieView=" + goToReorderSuperSerieView + ", superSerieSelected="
                + superSerieSelected + ")";
    }
}
