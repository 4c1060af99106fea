/*
 * Builds the MapsAndPlacesBooking model from its DTO by converting three optional parts
 * independently. The place grid goes through toBookingMapPlace, the numbered seats through
 * toBookingPlaceNumberedMap, and the member profiles one by one through toMemberPublicProfile. A
 * part that is null in the DTO stays null in the result, so one missing part does not stop the
 * others from converting.
 */
package com.zalnerix.common.entities.api.booking.maps;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDtoKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MapsAndPlacesBookingDtoKt {
    public static final MapsAndPlacesBooking toMapsAndPlacesBooking(MapsAndPlacesBookingDto mapsAndPlacesBookingDto) {
        Intrinsics.checkNotNullParameter(mapsAndPlacesBookingDto, "<this>");
        BookingPlaceMapDto bookingPlaceMap = mapsAndPlacesBookingDto.getBookingPlaceMap();
        BookingPlaceMap bookingMapPlace = bookingPlaceMap != null ? BookingPlaceMapDtoKt.toBookingMapPlace(bookingPlaceMap) : null;
        BookingPlaces bookingPlaceNumbered = mapsAndPlacesBookingDto.getBookingPlaceNumbered();
        BookingPlaceNumberedMap bookingPlaceNumberedMap = bookingPlaceNumbered != null ? BookingPlacesDataKt.toBookingPlaceNumberedMap(bookingPlaceNumbered) : null;
        Iterable bookingPlace = mapsAndPlacesBookingDto.getBookingPlace();
        // Stays null when the DTO has no profile list, while an empty list yields an empty list,
        // so an absent list and an empty one remain distinguishable.
        List<MemberPublicProfile> profiles = null;
        if (bookingPlace != null) {
            // The capacity is the source size when it is a Collection, otherwise 10; profiles keep
            // their source order.
            List<MemberPublicProfile> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookingPlace, 10));
            Iterator it2 = bookingPlace.iterator();
            while (it2.hasNext()) {
                arrayList.add(MemberPublicProfileDtoKt.toMemberPublicProfile((MemberPublicProfileDto) it2.next()));
            }
            profiles = arrayList;
        }
        return new MapsAndPlacesBooking(bookingMapPlace, bookingPlaceNumberedMap, profiles);
    }
}
