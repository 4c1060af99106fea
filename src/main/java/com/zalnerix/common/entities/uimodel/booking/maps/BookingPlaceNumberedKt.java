/*
 * Flattens the numbered booking map into the list of member profiles attached to its places.
 * Entries are visited in the map's entry-set order, and each place list is read in its own order.
 * Places with a null profile are dropped, and the same profile can appear more than once.
 */
package com.zalnerix.common.entities.uimodel.booking.maps;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BookingPlaceNumberedKt {
    public static final List<MemberPublicProfile> toMembersProfileList(BookingPlaceNumberedMap $this$toMembersProfileList) {
        Intrinsics.checkNotNullParameter($this$toMembersProfileList, "<this>");
        Map<Integer, List<BookingPlaceNumbered>> items$iv = $this$toMembersProfileList.getMap();
        ArrayList<MemberPublicProfile> destination$iv = new ArrayList<>();
        // The integer keys are never read. Only each entry's list of places affects the result.
        for (Map.Entry<Integer, List<BookingPlaceNumbered>> entry : items$iv.entrySet()) {
            Iterable<BookingPlaceNumbered> $this$mapNotNullTo$iv$iv = entry.getValue();
            ArrayList<MemberPublicProfile> profiles = new ArrayList<>();
            for (BookingPlaceNumbered place : $this$mapNotNullTo$iv$iv) {
                MemberPublicProfile profile = place.getMemberPublicProfile();
                if (profile != null) {
                    profiles.add(profile);
                }
            }
            CollectionsKt.addAll(destination$iv, profiles);
        }
        return destination$iv;
    }
}
