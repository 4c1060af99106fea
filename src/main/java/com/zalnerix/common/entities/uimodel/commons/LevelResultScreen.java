package com.zalnerix.common.entities.uimodel.commons;

import Kf.c_2;

import ih.a_2;

import java.io.Serializable;

public enum LevelResultScreen implements Serializable {
    SUCCESS,
    WARNING,
    ERROR;

    /**
     * Built once from values(), so it follows the declaration order.
     */
    private static final a_2 entries = c_2.C0(values());

    public static a_2 getEntries() {
        return entries;
    }
}
