/*
 * Turns a staff map position into a StaffMapPlace that keeps only its id, because the grid cell it
 * lands in already records where it sits.
 */
package com.zalnerix.common.entities.api.booking.maps;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace;

public final class StaffMapPlacePositionKt {
    public static final MapPlace.StaffMapPlace toStaffMapPlace(StaffMapPlacePosition staffMapPlacePosition) {
        Intrinsics.checkNotNullParameter(staffMapPlacePosition, "<this>");
        return new MapPlace.StaffMapPlace(staffMapPlacePosition.getId());
    }
}
