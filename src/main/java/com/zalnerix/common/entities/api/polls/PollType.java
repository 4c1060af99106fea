/*
 * Maps each poll type to a fixed numeric id exposed by getId.
 */
package com.zalnerix.common.entities.api.polls;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PollType {
    CUSTOM_POLL(0),
    TODAY_CLASS(32),
    ATTENTION_RECEIVED(33),
    OUR_CENTER(35),
    EXPERIENCE_SURVEY_REWARDS(59);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The ids are not contiguous (0, 32, 33, 35, 59), so ordinal() cannot stand in for them.
     */
    private final int id;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getId() {
        return this.id;
    }

    private PollType(int i) {
        this.id = i;
    }
}
