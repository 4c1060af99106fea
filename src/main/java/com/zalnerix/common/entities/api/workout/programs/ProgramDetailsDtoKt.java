/*
 * Turns a program's details into a calendar of weeks and days. toEventsInProgram flattens four
 * item lists into one list of converted items. toZenvoDexWeek groups that list by week and then by
 * day, fills gaps so every week from 1 to the highest week has seven days, and sorts the items
 * within each day by their order. The two methods share no state, and toZenvoDexWeek calls
 * toEventsInProgram on each call, so both read the source lists in the same fixed order.
 */
package com.zalnerix.common.entities.api.workout.programs;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexDays;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ProgramDetailsDtoKt {
    /**
     * Joins the lists in a fixed order: activities, sports, virtual events, then workouts. This
     * order matters later, because the stable day sort keeps it for items with equal order. An
     * item whose conversion returns null is skipped, and empty source lists give an empty result.
     */
    public static final List<WorkoutItemInProgram> toEventsInProgram(ProgramDetailsDto programDetailsDto) {
        Intrinsics.checkNotNullParameter(programDetailsDto, "<this>");
        ArrayList<WorkoutItemInProgram> result = new ArrayList<>();
        List<ProgramItemDetailsDto> activities = programDetailsDto.getActivities();
        ArrayList<WorkoutItemInProgram> activityItems = new ArrayList<>();
        for (ProgramItemDetailsDto programItemDetailsDto : activities) {
            WorkoutItemInProgram workoutItemInProgram = programItemDetailsDto.toWorkoutItemInProgram();
            if (workoutItemInProgram != null) {
                activityItems.add(workoutItemInProgram);
            }
        }
        result.addAll(activityItems);
        List<ProgramItemDetailsDto> sports = programDetailsDto.getSports();
        ArrayList<WorkoutItemInProgram> sportItems = new ArrayList<>();
        for (ProgramItemDetailsDto programItemDetailsDto : sports) {
            WorkoutItemInProgram workoutItemInProgram = programItemDetailsDto.toWorkoutItemInProgram();
            if (workoutItemInProgram != null) {
                sportItems.add(workoutItemInProgram);
            }
        }
        result.addAll(sportItems);
        List<ProgramItemDetailsDto> virtualEvents = programDetailsDto.getVirtualEvents();
        ArrayList<WorkoutItemInProgram> virtualEventItems = new ArrayList<>();
        for (ProgramItemDetailsDto programItemDetailsDto : virtualEvents) {
            WorkoutItemInProgram workoutItemInProgram = programItemDetailsDto.toWorkoutItemInProgram();
            if (workoutItemInProgram != null) {
                virtualEventItems.add(workoutItemInProgram);
            }
        }
        result.addAll(virtualEventItems);
        List<ProgramItemDetailsDto> workouts = programDetailsDto.getWorkouts();
        ArrayList<WorkoutItemInProgram> workoutItems = new ArrayList<>();
        for (ProgramItemDetailsDto programItemDetailsDto : workouts) {
            WorkoutItemInProgram workoutItemInProgram = programItemDetailsDto.toWorkoutItemInProgram();
            if (workoutItemInProgram != null) {
                workoutItems.add(workoutItemInProgram);
            }
        }
        result.addAll(workoutItems);
        return result;
    }

    /**
     * Builds one week for each number from 1 to the highest week found. For example, items only in
     * weeks 2 and 4 give four weeks, and weeks 1 and 3 each hold seven empty days. Items whose
     * week is below 1 never appear, because the loop starts at 1.
     */
    public static final List<ZenvoDexWeeks> toZenvoDexWeek(ProgramDetailsDto programDetailsDto) {
        Intrinsics.checkNotNullParameter(programDetailsDto, "<this>");
        List<WorkoutItemInProgram> eventsInProgram = toEventsInProgram(programDetailsDto);
        // Insertion order of this map is not relied on, because weeks are read back by number from
        // 1 upward.
        LinkedHashMap<Integer, List<WorkoutItemInProgram>> itemsByWeek = new LinkedHashMap<>();
        for (WorkoutItemInProgram item : eventsInProgram) {
            Integer week = item.getWeek();
            List<WorkoutItemInProgram> weekItems = itemsByWeek.get(week);
            if (weekItems == null) {
                weekItems = new ArrayList<>();
                itemsByWeek.put(week, weekItems);
            }
            weekItems.add(item);
        }
        ArrayList<ZenvoDexWeeks> weeks = new ArrayList<>();
        if (!itemsByWeek.isEmpty()) {
            // highest week number present in the program
            Iterator<Integer> weekIterator = itemsByWeek.keySet().iterator();
            if (!weekIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Integer lastWeek = weekIterator.next();
            while (weekIterator.hasNext()) {
                Integer week = weekIterator.next();
                if (lastWeek.compareTo(week) < 0) {
                    lastWeek = week;
                }
            }
            int intValue = lastWeek.intValue();
            // Each number from 1 to lastWeek adds exactly one entry, so the result size equals
            // lastWeek even when most weeks have no items.
            for (int i = 1; i <= intValue; i++) {
                ZenvoDexWeeks zenvoDexWeeks = null;
                List<WorkoutItemInProgram> list = itemsByWeek.get(Integer.valueOf(i));
                if (list != null) {
                    // Groups this week's items by day number, so each day number yields one
                    // ZenvoDexDays that holds all of that day's items.
                    LinkedHashMap<Integer, List<WorkoutItemInProgram>> itemsByDay = new LinkedHashMap<>();
                    for (WorkoutItemInProgram item : list) {
                        Integer day = item.getDay();
                        List<WorkoutItemInProgram> dayItems = itemsByDay.get(day);
                        if (dayItems == null) {
                            dayItems = new ArrayList<>();
                            itemsByDay.put(day, dayItems);
                        }
                        dayItems.add(item);
                    }
                    ArrayList<ZenvoDexDays> programDays = new ArrayList<>(itemsByDay.size());
                    for (Map.Entry<Integer, List<WorkoutItemInProgram>> entry : itemsByDay.entrySet()) {
                        // sortedWith is stable, and compareValues puts a null order first, so
                        // items with equal or missing order keep the activities, sports, virtual
                        // events, workouts sequence.
                        programDays.add(new ZenvoDexDays(entry.getKey().intValue(), CollectionsKt.sortedWith(entry.getValue(), new Comparator<WorkoutItemInProgram>() {
                            @Override
                            public final int compare(WorkoutItemInProgram first, WorkoutItemInProgram second) {
                                return ComparisonsKt.compareValues(first.getOrderInDay(), second.getOrderInDay());
                            }
                        })));
                    }
                    // one entry per weekday; days without items get an empty entry
                    ArrayList<ZenvoDexDays> weekDays = new ArrayList<>();
                    // Looks up days 1 to 7 by linear search in programDays. A day number outside
                    // that range is never looked up, so its items are left out of the week.
                    for (int i2 = 1; i2 < 8; i2++) {
                        Iterator<ZenvoDexDays> it = programDays.iterator();
                        ZenvoDexDays found;
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                            if (found.getDay() == i2) {
                                break;
                            }
                        }
                        ZenvoDexDays zenvoDexDays = found;
                        if (zenvoDexDays == null) {
                            // The item list is left empty, its default.
                            zenvoDexDays = new ZenvoDexDays(i2, CollectionsKt.emptyList());
                        }
                        weekDays.add(zenvoDexDays);
                    }
                    zenvoDexWeeks = new ZenvoDexWeeks(i, weekDays, false);
                }
                // Reached only when this week number had no items; the week still gets seven empty
                // days, so every week has the same shape.
                if (zenvoDexWeeks == null) {
                    ArrayList<ZenvoDexDays> emptyDays = new ArrayList<>();
                    for (int i3 = 1; i3 < 8; i3++) {
                        emptyDays.add(new ZenvoDexDays(i3, CollectionsKt.emptyList()));
                    }
                    zenvoDexWeeks = new ZenvoDexWeeks(i, emptyDays, false);
                }
                weeks.add(zenvoDexWeeks);
            }
        }
        // Weeks were added in ascending order, so sorting by week number keeps them as built. A
        // program with no items returns an empty list.
        return CollectionsKt.sortedWith(weeks, new Comparator<ZenvoDexWeeks>() {
            @Override
            public final int compare(ZenvoDexWeeks first, ZenvoDexWeeks second) {
                return ComparisonsKt.compareValues(first.getWeek(), second.getWeek());
            }
        });
    }
}
