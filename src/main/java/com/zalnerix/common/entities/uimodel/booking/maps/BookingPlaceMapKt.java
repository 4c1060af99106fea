/*
 * Gathers the public profiles of members placed anywhere in a booking's room map into one flat
 * list. Rooms are walked in the order of getMapRoomPlaces().values(), and places within a room
 * follow the order of that inner map's values. Only user places whose profile is non-null
 * contribute. An empty map, or a map with no user places, yields an empty list.
 */
package com.zalnerix.common.entities.uimodel.booking.maps;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BookingPlaceMapKt {
    public static final List<MemberPublicProfile> toMembersProfileList(BookingPlaceMap $this$toMembersProfileList) {
        Intrinsics.checkNotNullParameter($this$toMembersProfileList, "<this>");
        Iterable<Map<Integer, MapPlace>> items$iv = (Iterable) $this$toMembersProfileList.getMapRoomPlaces().values();
        ArrayList<MemberPublicProfile> destination$iv = new ArrayList<>();
        for (Map<Integer, MapPlace> roomPlaces : items$iv) {
            Iterable<MapPlace> $this$filterIsInstance$iv = roomPlaces.values();
            ArrayList<MapPlace.UserMapPlace> userPlaces = new ArrayList<>();
            for (MapPlace element$iv : $this$filterIsInstance$iv) {
                // Places of any other MapPlace subtype are skipped, so only UserMapPlace entries
                // can carry a profile into the result.
                if (element$iv instanceof MapPlace.UserMapPlace) {
                    userPlaces.add((MapPlace.UserMapPlace) element$iv);
                }
            }
            ArrayList<MemberPublicProfile> profiles = new ArrayList<>();
            for (MapPlace.UserMapPlace userPlace : userPlaces) {
                MemberPublicProfile profile = userPlace.getMemberPublicProfile();
                if (profile != null) {
                    profiles.add(profile);
                }
            }
            // Each room's profiles are appended and no duplicates are removed, so a profile
            // attached to two places appears twice.
            CollectionsKt.addAll(destination$iv, profiles);
        }
        return destination$iv;
    }
}
