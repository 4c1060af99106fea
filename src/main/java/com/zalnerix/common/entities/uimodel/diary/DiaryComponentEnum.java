/*
 * Nine diary sections, each tagged with an integer value equal to its position, from 0 for HEADER
 * to 8 for REWARDS.
 */
package com.zalnerix.common.entities.uimodel.diary;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DiaryComponentEnum {
    HEADER(0),
    ASSISTANT(1),
    DIARY(2),
    TRAINING(3),
    WEIGHT(4),
    DIET(5),
    CHAT(6),
    SHOP(7),
    REWARDS(8);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * This value is stored apart from ordinal. Reordering the constants leaves value unchanged
     * unless the arguments change too.
     */
    private final int value;

    DiaryComponentEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
