/*
 * A state extending navigation.NavigationUtils that wraps one required super-serie item.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

public final class SuperSerieOnlyState extends navigation.NavigationUtils {
    public final WorkoutSuperSerieItem superSerie;

    static {
        int superSerieStable = WorkoutSuperSerieItem.$stable;
    }

    public SuperSerieOnlyState(WorkoutSuperSerieItem superserie) {
        // The constructor parameter is spelled superserie, in lower case, and the null-check
        // message uses that spelling.
        Intrinsics.checkNotNullParameter(superserie, "superserie");
        this.superSerie = superserie;
    }
}
