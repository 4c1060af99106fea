/*
 * Defines four ordering options, OLDER, A_Z, Z_A and NONE, each holding one integer that
 * getResourceString returns unchanged.
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MyTrainingOrderBy {
    OLDER(2131951671),
    A_Z(2131951669),
    Z_A(2131951672),
    NONE(2131953562);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int resourceString;

    MyTrainingOrderBy(int resourceString) {
        this.resourceString = resourceString;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getResourceString() {
        return this.resourceString;
    }
}
