/*
 * A workout item state wrapping one required series entry. It is shaped like SerieState but is a
 * separate type.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

public final class SerieDetailState extends WorkoutItemState {
    public final WorkoutSeries serie;

    static {
        int serieStable = WorkoutSeries.$stable;
    }

    public SerieDetailState(WorkoutSeries serie) {
        // A null serie throws here, so the field is never null.
        Intrinsics.checkNotNullParameter(serie, "serie");
        this.serie = serie;
    }
}
