/*
 * Defines three workout categories, each with an id equal to its ordinal (0, 1, 2) and a typeName
 * integer. Both values are fixed at construction and read through getters.
 */
package com.zalnerix.common.entities.uimodel.workout;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WorkoutType {
    WORKOUT(0, 2131953796),
    ROUTINES(1, 2131953442),
    PROGRAMS(2, 2131953327);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    private final int typeName;

    WorkoutType(int id, int typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }

    public final int getTypeName() {
        return this.typeName;
    }
}
