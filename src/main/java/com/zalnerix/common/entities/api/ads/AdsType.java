/*
 * Lists two ad kinds, with ids 0 and 1 exposed through getId; getEntries returns the entry list
 * built once from values().
 */
package com.zalnerix.common.entities.api.ads;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AdsType {
    SECTION(0),
    WEB(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private AdsType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
