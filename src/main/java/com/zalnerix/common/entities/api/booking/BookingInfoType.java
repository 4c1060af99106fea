/*
 * Pairs each booking info kind with a drawable resource id and a string resource id from R. Both
 * fields have setters. Because each enum constant is one shared instance, a setter call changes
 * that value for every reader of the constant for the rest of the process.
 */
package com.zalnerix.common.entities.api.booking;

import kotlin.enums.EnumEntriesKt;

import com.zalnerix.common.R;

import kotlin.enums.EnumEntries;

public enum BookingInfoType {
    BOOKING_INFO_PLACE(R.drawable.ic_book_feature_place, R.string.booking_info_type_place),
    BOOKING_INFO_DURATION(R.drawable.ic_book_feature_duration, R.string.booking_info_type_duration),
    BOOKING_INFO_LEVEL(R.drawable.ic_book_feature_level, R.string.booking_info_type_level),
    BOOKING_INFO_TECHNICAL(R.drawable.ic_book_feature_technical, R.string.booking_info_type_technical),
    BOOKING_INFO_PREMIUM(R.drawable.ic_book_feature_premium, R.string.booking_info_type_premium);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The field is not final so that the setters below can replace it; it starts as the drawable
     * given in the constant's declaration.
     */
    private int resourceImage;
    private int resourceString;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private BookingInfoType(int resourceImage, int resourceString) {
        this.resourceImage = resourceImage;
        this.resourceString = resourceString;
    }

    public final int getResourceImage() {
        return this.resourceImage;
    }

    public final int getResourceString() {
        return this.resourceString;
    }

    /**
     * The new id applies to this constant everywhere, not just to one caller's copy.
     */
    public final void setResourceImage(int resourceImage) {
        this.resourceImage = resourceImage;
    }

    public final void setResourceString(int resourceString) {
        this.resourceString = resourceString;
    }
}
