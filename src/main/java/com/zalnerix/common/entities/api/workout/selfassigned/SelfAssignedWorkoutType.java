/*
 * Lists the three kinds of self-assigned item, each pairing a numeric id with a string resource
 * for its label.
 */
package com.zalnerix.common.entities.api.workout.selfassigned;

import com.zalnerix.common.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SelfAssignedWorkoutType {
    ROUTINE(1, R.string.routine),
    WORKOUT(2, R.string.workout),
    PROGRAMS(3, R.string.programs);

    /**
     * Built once from values() when the enum is loaded, and returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Ids run 1 to 3 in declaration order, so each id is one more than the constant's ordinal.
     */
    private final int id;
    private final int resourceString;

    SelfAssignedWorkoutType(int id, int resourceString) {
        this.id = id;
        this.resourceString = resourceString;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }

    public final int getResourceString() {
        return this.resourceString;
    }
}
