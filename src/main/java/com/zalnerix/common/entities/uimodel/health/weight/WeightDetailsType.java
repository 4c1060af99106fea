package com.zalnerix.common.entities.uimodel.health.weight;

import Kf.c_2;

import ih.a_2;

public enum WeightDetailsType {
    BASCULE,
    HISTORICAL;

    /**
     * Holds both constants in declaration order.
     */
    private static final a_2 entries = c_2.C0(values());

    public static a_2 getEntries() {
        return entries;
    }
}
