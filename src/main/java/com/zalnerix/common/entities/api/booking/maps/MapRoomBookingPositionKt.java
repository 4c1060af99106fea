/*
 * Copies one user map position into a UserMapPlace, as toBookingMapPlace does for grid cells that
 * a user position claims. The id, machine category, enabled flag and name pass across unchanged.
 * The numeric state is resolved to a PlaceReservationState, and the optional member profile is
 * converted.
 */
package com.zalnerix.common.entities.api.booking.maps;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.booking.PlaceReservationState;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDtoKt;
import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

public final class MapRoomBookingPositionKt {
    public static final MapPlace.UserMapPlace toUserMapPlace(MapRoomBookingPosition mapRoomBookingPosition) {
        Intrinsics.checkNotNullParameter(mapRoomBookingPosition, "<this>");
        String id = mapRoomBookingPosition.getId();
        int idCategoryMachine = mapRoomBookingPosition.getIdCategoryMachine();
        boolean isEnabled = mapRoomBookingPosition.isEnabled();
        String name = mapRoomBookingPosition.getName();
        MemberPublicProfileDto memberPublicProfile = mapRoomBookingPosition.getMemberPublicProfile();
        // A null DTO profile leaves the place without a profile; otherwise it is converted through
        // toMemberPublicProfile.
        MemberPublicProfile memberPublicProfile2 = memberPublicProfile != null ? MemberPublicProfileDtoKt.toMemberPublicProfile(memberPublicProfile) : null;
        int state = mapRoomBookingPosition.getState();
        // State codes that map to no known type become FREE_PLACE, so a place is treated as free
        // unless the state is recognised.
        PlaceReservationState type = PlaceReservationState.Companion.getType(state);
        if (type == null) {
            type = PlaceReservationState.FREE_PLACE;
        }
        return new MapPlace.UserMapPlace(id, idCategoryMachine, isEnabled, name, type, memberPublicProfile2);
    }
}
