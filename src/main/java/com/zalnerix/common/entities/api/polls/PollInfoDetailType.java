/*
 * Pairs each poll info kind with two integers, an image resource and a string resource, which
 * callers read through the getters.
 */
package com.zalnerix.common.entities.api.polls;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PollInfoDetailType {
    POLL_INFO_DATE(2131230998, 2131952710),
    POLL_INFO_DURATION(2131231027, 2131953451),
    POLL_INFO_ROOM(2131231114, 2131953297),
    POLL_INFO_TECHNICAL(2131231222, 2131953644);

    /**
     * Built once from values() when the enum class initialises and returned as is by getEntries.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private int resourceImage;
    private int resourceString;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getResourceImage() {
        return this.resourceImage;
    }

    public final int getResourceString() {
        return this.resourceString;
    }

    /**
     * The setters change the shared enum constant, so every user of that constant sees the new
     * value until it is set again.
     */
    public final void setResourceImage(int i) {
        this.resourceImage = i;
    }

    public final void setResourceString(int i) {
        this.resourceString = i;
    }

    private PollInfoDetailType(int i, int i2) {
        this.resourceImage = i;
        this.resourceString = i2;
    }
}
