/*
 * Groups a calendar payload's events into ordered maps keyed either by day or by a "Month year"
 * label, and converts each event into a CalendarLogs through
 * CalendarActivityItemDtoKt.toCalendarLogs. Both functions work in two passes. The first pass
 * buckets the raw items in a LinkedHashMap, so keys keep the order in which their first item
 * appeared. The second pass builds a map with the same keys, where each list drops the items whose
 * conversion returned null. A key can therefore end up mapped to an empty list.
 */
package com.zalnerix.common.entities.api.activity;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import android.icu.util.Calendar;

import app.ui.DateUtils;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import app.media.BindingAdapters;

public final class CalendarActivityDataDtoKt {
    public static final Map<String, List<CalendarLogs>> toCalendarLogsAssociateDate(CalendarActivityDataDto calendarActivityDataDto) {
        Intrinsics.checkNotNullParameter(calendarActivityDataDto, "<this>");
        Iterable events = calendarActivityDataDto.getEvents();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next : events) {
            CalendarActivityItemDto calendarActivityItemDto = (CalendarActivityItemDto) next;
            DateUtils dateUtils = DateUtils.INSTANCE;
            String completedDate = calendarActivityItemDto.getCompletedDate();
            TimeZone timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
            // The day key is the text DateUtils.formatUtcDate returns for the "yyyy-MM-dd" pattern
            // and the default zone; items producing equal text share one bucket.
            String formatUtcDate = dateUtils.formatUtcDate(completedDate, "yyyy-MM-dd", timeZone);
            Object obj = linkedHashMap.get(formatUtcDate);
            // This is a get-or-create step: the list is created and stored on the first sighting
            // of a key, and later items with that key append to the same list.
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(formatUtcDate, obj);
            }
            ((List) obj).add(next);
        }
        // MapsKt.mapCapacity sizes the map for the known number of keys, so filling it does not
        // trigger a resize.
        LinkedHashMap logsByDate = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            Iterable iterable = (Iterable) entry.getValue();
            Collection collection = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                CalendarLogs calendarLogs = CalendarActivityItemDtoKt.toCalendarLogs((CalendarActivityItemDto) iterator.next());
                // Items that toCalendarLogs rejects are dropped, but their key is still put in the
                // result, possibly with an empty list.
                if (calendarLogs != null) {
                    collection.add(calendarLogs);
                }
            }
            logsByDate.put(key, collection);
        }
        return logsByDate;
    }

    public static final Map<String, List<CalendarLogs>> toCalendarLogsAssociateMonth(CalendarActivityDataDto calendarActivityDataDto, TimeZone timeZone) throws ParseException {
        Intrinsics.checkNotNullParameter(calendarActivityDataDto, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Iterable events = calendarActivityDataDto.getEvents();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next : events) {
            CalendarActivityItemDto calendarActivityItemDto = (CalendarActivityItemDto) next;
            Object[] formatArgs = new Object[2];
            // A fresh Calendar is built for each item, so no state carries over from one event to
            // the next.
            Calendar calendar = Calendar.getInstance();
            String completedDate = calendarActivityItemDto.getCompletedDate();
            TimeZone defaultTimeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(defaultTimeZone, "getDefault(...)");
            Intrinsics.checkNotNullParameter(completedDate, "<this>");
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            // The quoted 'T' and 'Z' in the pattern match only as literal characters; the instant
            // is computed in the zone set on this line.
            dateFormat.setTimeZone(defaultTimeZone);
            // DateFormat.parse throws ParseException when the text cannot be parsed, and that
            // exception leaves the whole method, so one malformed completedDate aborts the
            // grouping.
            Date date = dateFormat.parse(completedDate);
            Intrinsics.checkNotNull(date);
            calendar.setTime(date);
            Locale locale = Locale.getDefault();
            // key is "<Month> <year>", e.g. month name capitalized followed by the year
            String month = DateFormatSymbols.getInstance().getMonths()[calendar.get(Calendar.MONTH)];
            Intrinsics.checkNotNullExpressionValue(month, "get(...)");
            formatArgs[0] = BindingAdapters.capitalize(month);
            // Calendar.MONTH is zero-based, which lets it index getMonths() directly; for example,
            // a value of 2 picks the third month name.
            formatArgs[1] = calendar.get(Calendar.YEAR);
            String format = String.format(locale, "%s %d", Arrays.copyOf(formatArgs, 2));
            Object obj = linkedHashMap.get(format);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(format, obj);
            }
            ((List) obj).add(next);
        }
        // The second pass mirrors the day version: same keys and order, with null conversions
        // filtered out.
        LinkedHashMap logsByMonth = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            Iterable<CalendarActivityItemDto> iterable = (List) entry.getValue();
            Collection arrayList = new ArrayList();
            for (CalendarActivityItemDto calendarActivityItemDto : iterable) {
                CalendarLogs calendarLogs = CalendarActivityItemDtoKt.toCalendarLogs(calendarActivityItemDto);
                if (calendarLogs != null) {
                    arrayList.add(calendarLogs);
                }
            }
            logsByMonth.put(key, arrayList);
        }
        return logsByMonth;
    }
}
