/*
 * Converts one SelfAssignedWorkoutListItem into one of three models, each tagged with a fixed
 * SelfAssignedWorkoutType. The caller picks the method; the item is never checked to see which
 * kind it is. Fields are copied through getters with no checks beyond the non-null receiver.
 */
package com.zalnerix.common.entities.api.workout.selfassigned;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout;

public final class SelfAssignedWorkoutListItemKt {
    /**
     * Takes its id from getId, while the workout and program mappings use getIdV2. Tags, creation
     * date and details count are not copied.
     */
    public static final SelfAssignedRoutine toSelfAssignedRoutine(SelfAssignedWorkoutListItem selfAssignedWorkoutListItem) {
        Intrinsics.checkNotNullParameter(selfAssignedWorkoutListItem, "<this>");
        return new SelfAssignedRoutine(selfAssignedWorkoutListItem.getId(), selfAssignedWorkoutListItem.getIdObjective(), selfAssignedWorkoutListItem.getObjectiveName(), SelfAssignedWorkoutType.ROUTINE, selfAssignedWorkoutListItem.getImage(), selfAssignedWorkoutListItem.getName(), selfAssignedWorkoutListItem.getDescription(), selfAssignedWorkoutListItem.isFavorite());
    }

    /**
     * Uses getIdV2 and copies tags, creation date and details count, but not the objective id or
     * name.
     */
    public static final SelfAssignedWorkout toSelfAssignedWorkout(SelfAssignedWorkoutListItem selfAssignedWorkoutListItem) {
        Intrinsics.checkNotNullParameter(selfAssignedWorkoutListItem, "<this>");
        return new SelfAssignedWorkout(selfAssignedWorkoutListItem.getIdV2(), SelfAssignedWorkoutType.WORKOUT, selfAssignedWorkoutListItem.getImage(), selfAssignedWorkoutListItem.getName(), selfAssignedWorkoutListItem.getTags(), selfAssignedWorkoutListItem.getDescription(), selfAssignedWorkoutListItem.isFavorite(), selfAssignedWorkoutListItem.getDateCreated(), selfAssignedWorkoutListItem.getDetailsCount());
    }

    /**
     * Copies the widest set of fields: idV2, objective id and name, tags, creation date and
     * details count.
     */
    public static final SelfAssignedProgram toSelfAssignedProgram(SelfAssignedWorkoutListItem selfAssignedWorkoutListItem) {
        Intrinsics.checkNotNullParameter(selfAssignedWorkoutListItem, "<this>");
        return new SelfAssignedProgram(selfAssignedWorkoutListItem.getIdV2(), selfAssignedWorkoutListItem.getIdObjective(), selfAssignedWorkoutListItem.getObjectiveName(), SelfAssignedWorkoutType.PROGRAMS, selfAssignedWorkoutListItem.getImage(), selfAssignedWorkoutListItem.getName(), selfAssignedWorkoutListItem.getTags(), selfAssignedWorkoutListItem.getDescription(), selfAssignedWorkoutListItem.isFavorite(), selfAssignedWorkoutListItem.getDateCreated(), selfAssignedWorkoutListItem.getDetailsCount());
    }
}
