/*
 * A workout item state wrapping one required series entry.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

public final class SerieState extends WorkoutItemState {
    public final WorkoutSeries serie;

    static {
        int serieStable = WorkoutSeries.$stable;
    }

    public SerieState(WorkoutSeries serie) {
        // A null serie throws before assignment.
        Intrinsics.checkNotNullParameter(serie, "serie");
        this.serie = serie;
    }
}
