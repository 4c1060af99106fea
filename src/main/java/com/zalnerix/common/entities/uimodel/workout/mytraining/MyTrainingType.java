/*
 * Defines three training kinds that tag MyTrainingModelUI rows, each with an id and a
 * resourceString integer fixed at construction.
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MyTrainingType {
    WORKOUT(1, 2131953793),
    PROGRAM(2, 2131953326),
    NONE(3, 2131953798);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Ids run from 1 to 3, one above the ordinal, so PROGRAM has ordinal 1 but id 2.
     */
    private final int id;
    private final int resourceString;

    MyTrainingType(int id, int resourceString) {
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
