/*
 * Three severity levels for a result screen, SUCCESS, WARNING and ERROR, also exposed as an
 * entries list built once.
 */
package com.zalnerix.common.entities.uimodel.commons;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

public enum LevelResultScreen implements Serializable {
    SUCCESS,
    WARNING,
    ERROR;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
