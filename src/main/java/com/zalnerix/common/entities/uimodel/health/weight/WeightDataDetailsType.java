/*
 * Nine kinds of weight detail row, each holding an icon resource integer and a text resource
 * integer, used by WeightDataMapper to tag the rows it builds.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WeightDataDetailsType {
    WEIGHT(2131231240, 2131953777),
    BODY_FAT(2131230992, 2131952528),
    MUSCLE_MASS(2131231139, 2131953123),
    IMC(2131231093, 2131952959),
    VISCERAL_FAT(2131231233, 2131953743),
    BASAL_METABOLISM(2131230990, 2131952506),
    BONE_MASS(2131230994, 2131952529),
    DIARY_CALORIES(2131231009, 2131952695),
    PORCENTAGE_WATER(2131231236, 2131953273);
    
    /**
     * These fields are not final and have public setters. Each enum constant is a single shared
     * instance, so a setter call changes the icon or text for every user of that constant for the
     * rest of the process.
     */
    private int resourceIcon;
    private int resourceText;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    WeightDataDetailsType(int resourceIcon, int resourceText) {
        this.resourceIcon = resourceIcon;
        this.resourceText = resourceText;
    }

    public final int getResourceIcon() {
        return this.resourceIcon;
    }

    public final int getResourceText() {
        return this.resourceText;
    }

    public final void setResourceIcon(int i) {
        this.resourceIcon = i;
    }

    public final void setResourceText(int i) {
        this.resourceText = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
