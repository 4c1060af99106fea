/*
 * Defines three workout states, each pairing an integer value with a second integer that is stored
 * as icon.
 */
package com.zalnerix.common.entities.uimodel.training;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WorkoutState {
    COMPLETED(0, 2131231018),
    CANCELED(1, 2131231011),
    PENDING(2, 2131231168);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Both fields can change. setIcon and setValue alter the one shared constant, so every holder
     * of that state sees the new number. Before any change, the values 0, 1 and 2 equal the
     * ordinals.
     */
    private int icon;
    private int value;

    WorkoutState(int value, int icon) {
        this.value = value;
        this.icon = icon;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
