package com.zalnerix.common.entities.api.booking.maps;

import checks.NullChecks;

import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace;

public final class StaffMapPlacePositionKt {
    /**
     * Only the id is carried into the staff place.
     */
    public static final MapPlace.StaffMapPlace toStaffMapPlace(StaffMapPlacePosition staffMapPlacePosition) {
        NullChecks.checkNotNullParameter(staffMapPlacePosition, "<this>");
        return new MapPlace.StaffMapPlace(staffMapPlacePosition.getId());
    }
}
