/*
 * A workout item state wrapping one required super-serie item.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

public final class SuperSerieDetailState extends WorkoutItemState {
    public final WorkoutSuperSerieItem superSerie;

    static {
        int superSerieStable = WorkoutSuperSerieItem.$stable;
    }

    public SuperSerieDetailState(WorkoutSuperSerieItem superSerie) {
        // A null superSerie throws here, so the field is never null.
        Intrinsics.checkNotNullParameter(superSerie, "superSerie");
        this.superSerie = superSerie;
    }
}
