package com.zalnerix.common.entities.api.polls;

import Kf.c_2;

import ih.a_2;

/**
 * Each poll type carries a fixed numeric id; ids are not consecutive, so never derive them from
 * ordinal().
 */
public enum PollType {
    CUSTOM_POLL(0),
    TODAY_CLASS(32),
    ATTENTION_RECEIVED(33),
    OUR_CENTER(35),
    EXPERIENCE_SURVEY_REWARDS(59);

    /**
     * Captures values() once, in declaration order.
     */
    private static final a_2 ENTRIES = c_2.C0(values());
    private final int id;

    public static a_2 getEntries() {
        return ENTRIES;
    }

    public final int getId() {
        return this.id;
    }

    private PollType(int i) {
        this.id = i;
    }
}
