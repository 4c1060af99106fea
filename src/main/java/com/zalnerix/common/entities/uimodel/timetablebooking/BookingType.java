/*
 * Enumerates booking kinds, each carrying a fixed integer id that getId returns.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BookingType {
    NONE(0),
    PROVIS(1),
    TINNOVA(3),
    ZALNERIX(4),
    SANO(5),
    SPORTCONSULTING(7),
    POLIWIN(8),
    SPORTRICK(9),
    FITCLOUD(10),
    TANKUAM(11),
    VIPACTIVITIESURL(12),
    PROVISHMAC(13),
    RECREAR(14),
    VOUTTERDS(15);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Ids are not ordinals. Ids 2 and 6 are skipped, so the third constant has ordinal 2 but id 3.
     * Compare or store by getId, not by ordinal().
     */
    private final int id;

    BookingType(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
