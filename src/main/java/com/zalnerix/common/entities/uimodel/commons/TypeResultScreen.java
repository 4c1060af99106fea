package com.zalnerix.common.entities.uimodel.commons;

import Kf.c_2;

import ih.a_2;

import java.io.Serializable;

public enum TypeResultScreen implements Serializable {
    DOUBLE_TEXT,
    DOUBLE_TEXT_WITH_STAND_OUT,
    TRIPLE_TEXT,
    DOUBLE_BUTTON_TEXT,
    TRIPLE_BUTTON_TEXT,
    SATISFACTION,
    ADD_BOOKING_CALENDAR;

    /**
     * Holds every constant in declaration order; adding a constant changes its contents.
     */
    private static final a_2 entries = c_2.C0(values());

    public static a_2 getEntries() {
        return entries;
    }
}
