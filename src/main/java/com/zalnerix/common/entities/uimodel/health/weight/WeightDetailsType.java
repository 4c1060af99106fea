/*
 * Two weight detail modes, BASCULE and HISTORICAL, also exposed as an entries list built once.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WeightDetailsType {
    BASCULE,
    HISTORICAL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
