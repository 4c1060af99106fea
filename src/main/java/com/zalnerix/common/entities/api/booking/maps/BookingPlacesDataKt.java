/*
 * Converts nested lists of numbered seat DTOs into a map from each inner list's position to its
 * converted seats, seat by seat through toBookingPlaceNumbered. Keys come from a running counter
 * and are stored in a LinkedHashMap, so outer-list order becomes key order. For example, [[a, b],
 * [c]] becomes {0: [A, B], 1: [C]}.
 */
package com.zalnerix.common.entities.api.booking.maps;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.booking.PlaceReservationState;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDtoKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumbered;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BookingPlacesDataKt {
    public static final BookingPlaceNumberedMap toBookingPlaceNumberedMap(BookingPlaces bookingPlaces) {
        Intrinsics.checkNotNullParameter(bookingPlaces, "<this>");
        Map linkedHashMap = new LinkedHashMap();
        int i = 0;
        for (BookingPlacesSubList next : bookingPlaces) {
            int i2 = i + 1;
            // The counter turns negative only after int overflow, and that throws instead of
            // producing a negative key.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            BookingPlacesSubList bookingPlacesSubList = next;
            Integer key = Integer.valueOf(i);
            Iterable iterable = bookingPlacesSubList;
            // The capacity is the sub-list's own size, because collectionSizeOrDefault uses a
            // Collection's size and falls back to 10 only for other iterables. An empty sub-list
            // still gets its key with an empty list.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                arrayList.add(toBookingPlaceNumbered((BookingPlaceNumberedDto) it2.next()));
            }
            linkedHashMap.put(key, arrayList);
            i = i2;
        }
        return new BookingPlaceNumberedMap(linkedHashMap);
    }

    public static final BookingPlaceNumbered toBookingPlaceNumbered(BookingPlaceNumberedDto bookingPlaceNumberedDto) {
        Intrinsics.checkNotNullParameter(bookingPlaceNumberedDto, "<this>");
        int state = bookingPlaceNumberedDto.getState();
        // An unrecognised state code falls back to FREE_PLACE, so every converted
        // seat has a state.
        PlaceReservationState type = PlaceReservationState.Companion.getType(state);
        if (type == null) {
            type = PlaceReservationState.FREE_PLACE;
        }
        PlaceReservationState placeReservationState = type;
        // A missing member profile stays null on the converted seat instead of being converted.
        MemberPublicProfileDto memberPublicProfile = bookingPlaceNumberedDto.getMemberPublicProfile();
        return new BookingPlaceNumbered(bookingPlaceNumberedDto.getSeat(), placeReservationState, memberPublicProfile != null ? MemberPublicProfileDtoKt.toMemberPublicProfile(memberPublicProfile) : null);
    }
}
