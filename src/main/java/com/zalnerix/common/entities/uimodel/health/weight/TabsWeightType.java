/*
 * Two weight tabs, DATA with id 0 and STATUS with id 1, each paired with a string resource
 * integer.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TabsWeightType {
    DATA(0, 2131952706),
    STATUS(1, 2131953295);
    
    private final int id;
    private final int resourceString;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Arguments arrive as (id, resourceString). So the first number of each constant is the id and
     * the second is the string resource.
     */
    TabsWeightType(int id, int resourceString) {
        this.id = id;
        this.resourceString = resourceString;
    }

    public final int getId() {
        return this.id;
    }

    public final int getResourceString() {
        return this.resourceString;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
