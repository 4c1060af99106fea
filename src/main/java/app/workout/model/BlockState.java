/*
 * A workout item state that wraps exactly one non-null workout block item.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem;

public final class BlockState extends WorkoutItemState {
    public final WorkoutBlockItem block;

    static {
        int blockStable = WorkoutBlockItem.$stable;
    }

    public BlockState(WorkoutBlockItem block) {
        // A null block throws here, before assignment, so the field is never null.
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
    }
}
