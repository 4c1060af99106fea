/*
 * Turns a schedule list response into display data made of two lists: one slot for every schedule,
 * and one entry for each distinct staff member. calculateTimeRange parses two UTC timestamps and
 * formats both in the caller's time zone as a "start - end" label, and mapToUIData calls it once
 * per schedule. Staff are collected by id in the order they are first seen. Slots are then sorted
 * by date and then staff name, and staff are sorted by name, so both lists come back in display
 * order whatever order the response used.
 */
package com.zalnerix.common.entities.api.services;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.uimodel.services.SlotInTime;
import com.zalnerix.common.entities.uimodel.services.SlotsAndProfessionals;
import com.zalnerix.common.entities.uimodel.services.StaffUI;

import app.ui.DateUtils;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import tvi.webrtc.OutlinedCode;

public final class ServiceScheduleListDtoKt {
    /**
     * Both timestamps must match the pattern yyyy-MM-dd'T'HH:mm:ss'Z'. Each one is formatted with
     * formatDate in the zone named by timeZoneData.getTimeZoneByIana(), and the two results are
     * combined with " - " between them.
     */
    public static final String calculateTimeRange(String startDate, String endDate, String formatDate, TimeZoneData timeZoneData) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(formatDate, "formatDate");
        Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
        DateUtils dateHelper = DateUtils.INSTANCE;
        return OutlinedCode.join(dateHelper.formatDate(dateHelper.parseUtcDate(startDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"), formatDate, timeZoneData.getTimeZoneByIana()), " - ", dateHelper.formatDate(dateHelper.parseUtcDate(endDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"), formatDate, timeZoneData.getTimeZoneByIana()));
    }

    public static final SlotsAndProfessionals mapToUIData(ServiceScheduleListDto serviceScheduleListDto, String formatDate, TimeZoneData timeZoneData) {
        Intrinsics.checkNotNullParameter(serviceScheduleListDto, "<this>");
        Intrinsics.checkNotNullParameter(formatDate, "formatDate");
        Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
        List staffList = new ArrayList();
        List slots = new ArrayList();
        // HashSet.add returns false for an id it already holds. So only the first schedule of each
        // staff member creates a StaffUI, while every schedule still creates a slot.
        HashSet seenStaffIds = new HashSet();
        for (Schedule schedule : serviceScheduleListDto.getSchedules()) {
            if (seenStaffIds.add(schedule.getStaff().getId())) {
                String id = schedule.getStaff().getId();
                String lastName = schedule.getStaff().getLastName();
                // When the last name is null or blank, only the trimmed first name is used.
                // Otherwise the trimmed first and last names are joined with one space between
                // them.
                String staffName = (lastName == null || StringsKt.isBlank(lastName)) ? StringsKt.trim(schedule.getStaff().getName()).toString() : OutlinedCode.join(StringsKt.trim(schedule.getStaff().getName()).toString(), " ", StringsKt.trim(schedule.getStaff().getLastName()).toString());
                String urlPhoto = schedule.getStaff().getUrlPhoto();
                staffList.add(new StaffUI(id, staffName, urlPhoto, false));
            }
            int action = schedule.getAction();
            String idScheduleService = schedule.getIdScheduleService();
            // A missing schedule-service id becomes an empty string, so the slot always carries a
            // non-null id.
            if (idScheduleService == null) {
                idScheduleService = "";
            }
            String staffId = schedule.getStaff().getId();
            String slotLastName = schedule.getStaff().getLastName();
            // The same naming rule as for the staff entry is repeated here, so a slot and its
            // staff entry show the same name.
            String slotStaffName = (slotLastName == null || StringsKt.isBlank(slotLastName)) ? StringsKt.trim(schedule.getStaff().getName()).toString() : OutlinedCode.join(StringsKt.trim(schedule.getStaff().getName()).toString(), " ", StringsKt.trim(schedule.getStaff().getLastName()).toString());
            String slotUrlPhoto = schedule.getStaff().getUrlPhoto();
            String initialTime = schedule.getInitialTime();
            String timeRange = calculateTimeRange(schedule.getInitialTime(), schedule.getEndTime(), formatDate, timeZoneData);
            Integer amountCredits = schedule.getAmountCredits();
            // Missing credits count as 0.
            int credits = amountCredits != null ? amountCredits.intValue() : 0;
            // Only the first room is used. With no rooms, or a first room whose name is null, the
            // room name is an empty string.
            Room room = CollectionsKt.firstOrNull(schedule.getRooms());
            String roomName;
            if (room == null || (roomName = room.getRoom()) == null) {
                roomName = "";
            }
            slots.add(new SlotInTime(action, idScheduleService, staffId, slotStaffName, slotUrlPhoto, initialTime, timeRange, credits, roomName, schedule.isBookForMe(), schedule.getBookingState()));
        }
        // compareValues places a null date before any non-null date. Slots with equal dates are
        // ordered by the name comparison below.
        Comparator byDate = new Comparator() {
            @Override
            public int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(((SlotInTime) first).getDate(), ((SlotInTime) second).getDate());
            }
        };
        // Slots by date, then by staff name ignoring case and accents
        List sortedSlots = CollectionsKt.toList(CollectionsKt.sortedWith(slots, new Comparator() {
            @Override
            public int compare(Object first, Object second) {
                int result = byDate.compare(first, second);
                if (result == 0) {
                    // Each name is trimmed, lowercased with Locale.ROOT and decomposed to NFD.
                    // Case and surrounding spaces then have no effect on the order, and an
                    // accented letter becomes its base letter followed by a combining mark, so it
                    // sorts next to that base letter rather than after z.
                    String firstName = StringsKt.trim(((SlotInTime) first).getStaffName()).toString().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(firstName, "toLowerCase(...)");
                    String firstNormalized = Normalizer.normalize(firstName, Normalizer.Form.NFD);
                    String secondName = StringsKt.trim(((SlotInTime) second).getStaffName()).toString().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(secondName, "toLowerCase(...)");
                    result = ComparisonsKt.compareValues(firstNormalized, Normalizer.normalize(secondName, Normalizer.Form.NFD));
                }
                // sortedWith is a stable sort, so slots with the same date and the same normalized
                // name keep the order of the schedules in the response.
                return result;
            }
        }));
        // Staff are sorted twice: first by the raw name, then by the normalized name. Because the
        // second sort is stable, names that normalize to the same value keep their raw order. For
        // example, "Ana" (code 65) comes before "ana" (code 97).
        List sortedStaff = CollectionsKt.sortedWith(CollectionsKt.toList(CollectionsKt.sortedWith(staffList, new Comparator() {
            @Override
            public int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(((StaffUI) first).getStaffName(), ((StaffUI) second).getStaffName());
            }
        })), new Comparator() {
            @Override
            public int compare(Object first, Object second) {
                String lowerCase = StringsKt.trim(((StaffUI) first).getStaffName()).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String normalize = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);
                String lowerCase2 = StringsKt.trim(((StaffUI) second).getStaffName()).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(normalize, Normalizer.normalize(lowerCase2, Normalizer.Form.NFD));
            }
        });
        return new SlotsAndProfessionals(sortedSlots, sortedStaff);
    }
}
