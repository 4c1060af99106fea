/*
 * Three satisfaction choices. Each carries two Android resource integers and an id from 0 to 2
 * that matches declaration order.
 */
package com.zalnerix.common.entities.uimodel.commons;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

public enum Satisfaction implements Serializable {
    VERY_DIFFICULT(2131953732, 2131231226, 0),
    FINE(2131952858, 2131231078, 1),
    VERY_EASY(2131953733, 2131231227, 2);

    private final int id;
    private final int resourceImage;
    private final int resourceString;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Arguments arrive as (resourceString, resourceImage, id). So each constant stores its first
     * number as resourceString, its second as resourceImage and its third as id.
     */
    Satisfaction(int resourceString, int resourceImage, int id) {
        this.resourceString = resourceString;
        this.resourceImage = resourceImage;
        this.id = id;
    }

    public final int getResourceString() {
        return this.resourceString;
    }

    public final int getResourceImage() {
        return this.resourceImage;
    }

    public final int getId() {
        return this.id;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
