/*
 * Converts one calendar event into a CalendarLogs by comparing its int type with
 * CalendarActivityType ids in a fixed sequence of checks. Each branch fills a different subset of
 * the twelve constructor arguments: the session, an exercise, a booked activity, an id, the
 * training-program fields, or the last-slot id. The two manual branches accept only a session
 * whose idWorkoutHeader is -1. They take the name and date from an exercise in its main part,
 * falling back to an empty name and to the item's completedDate. Type ids that match none of the
 * checks yield null.
 */
package com.zalnerix.common.entities.api.activity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.training.BookedActivity;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

import java.util.Iterator;

public final class CalendarActivityItemDtoKt {
    /**
     * Maps one event to a UI log by its numeric type id. Returns null for unknown types and for
     * manual entries that cannot be shown.
     */
    public static final CalendarLogs toCalendarLogs(CalendarActivityItemDto calendarActivityItemDto) {
        Intrinsics.checkNotNullParameter(calendarActivityItemDto, "<this>");
        int type = calendarActivityItemDto.getType();
        CalendarActivityType routineSessionType = CalendarActivityType.WORKOUT_ROUTINE_SESSION;
        if (type == routineSessionType.getId()) {
            String name = calendarActivityItemDto.getName();
            Session session = calendarActivityItemDto.getSession();
            String completedDate = calendarActivityItemDto.getCompletedDate();
            // Only this branch passes the session, in the fourth slot.
            return new CalendarLogs(routineSessionType, name, completedDate, session, null, null, null, null, null, null, null, null);
        }
        CalendarActivityType workoutType = CalendarActivityType.WORKOUT;
        if (type == workoutType.getId()) {
            String name = calendarActivityItemDto.getName();
            String completedDate = calendarActivityItemDto.getCompletedDate();
            String id = calendarActivityItemDto.getId();
            // The workout id goes in the ninth slot; the virtual-video branch puts its id in the
            // twelfth instead.
            return new CalendarLogs(workoutType, name, completedDate, null, null, null, null, null, id, null, null, null);
        }
        CalendarActivityType programType = CalendarActivityType.PROGRAM_ACTIVITY;
        // Type ids 7, 8 and 9 share this branch, and the exact enum is chosen just below.
        if (type == programType.getId() || type == CalendarActivityType.PROGRAM_VIRTUAL.getId() || type == CalendarActivityType.PROGRAM_SPORT.getId()) {
            String name = calendarActivityItemDto.getName();
            String completedDate = calendarActivityItemDto.getCompletedDate();
            int programItemType = calendarActivityItemDto.getType();
            // The type is read again to pick the enum: for example, 8 resolves to PROGRAM_VIRTUAL
            // and 9 to PROGRAM_SPORT, while 7 keeps PROGRAM_ACTIVITY.
            if (programItemType != programType.getId()) {
                CalendarActivityType programVirtualType = CalendarActivityType.PROGRAM_VIRTUAL;
                if (programItemType == programVirtualType.getId()) {
                    programType = programVirtualType;
                } else {
                    programType = CalendarActivityType.PROGRAM_SPORT;
                }
            }
            String id = calendarActivityItemDto.getId();
            String idTrainingProgram = calendarActivityItemDto.getIdTrainingProgram();
            Integer programDetailType = calendarActivityItemDto.getProgramDetailType();
            return new CalendarLogs(programType, name, completedDate, null, null, null, null, null, id, idTrainingProgram, programDetailType, null);
        }
        CalendarActivityType manualActivityType = CalendarActivityType.MANUALLY_ADDED_ACTIVITY;
        if (type == manualActivityType.getId()) {
            Session session = calendarActivityItemDto.getSession();
            // This guard returns null unless a session exists and its idWorkoutHeader equals -1.
            if (session == null || session.getIdWorkoutHeader() != -1) {
                return null;
            }
            // If the main part is empty, firstOrNull gives null, the if below is skipped, and
            // control falls to the final else, which returns null for type 6.
            Exercise exercise = CollectionsKt.firstOrNull(calendarActivityItemDto.getSession().getMainPart());
            if (exercise != null) {
                String exerciseName = exercise.getExercise();
                if (exerciseName == null) {
                    // A missing exercise name becomes an empty string, so the log never carries a
                    // null name.
                    exerciseName = "";
                }
                String dateCompleted = exercise.getDateCompleted();
                if (dateCompleted == null) {
                    // The exercise's own completion date wins; the event's completedDate is used
                    // only when it is null.
                    dateCompleted = calendarActivityItemDto.getCompletedDate();
                }
                return new CalendarLogs(manualActivityType, exerciseName, dateCompleted, null, exercise, null, null, null, null, null, null, null);
            }
        } else if (type == CalendarActivityType.MANUALLY_ADDED_SPORT.getId()) {
            Session session = calendarActivityItemDto.getSession();
            if (session == null || session.getIdWorkoutHeader() != -1) {
                return null;
            }
            // first exercise of the main part whose workout type is 13
            Iterator<Exercise> iterator = calendarActivityItemDto.getSession().getMainPart().iterator();
            Object obj;
            // This is a linear search: obj holds the first match, or null once the iterator is
            // exhausted.
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                // Only the workout type id decides the match.
                if (((Exercise) obj).getIdTypeWorkout() == 13) {
                    break;
                }
            }
            Exercise exercise = (Exercise) obj;
            if (exercise == null) {
                // A sport entry with no qualifying exercise yields no log.
                return null;
            }
            CalendarActivityType manualSportType = CalendarActivityType.MANUALLY_ADDED_SPORT;
            String exerciseName = exercise.getExercise();
            if (exerciseName == null) {
                exerciseName = "";
            }
            String dateCompleted = exercise.getDateCompleted();
            if (dateCompleted == null) {
                dateCompleted = calendarActivityItemDto.getCompletedDate();
            }
            return new CalendarLogs(manualSportType, exerciseName, dateCompleted, null, exercise, null, null, null, null, null, null, null);
        }
        CalendarActivityType activityType = CalendarActivityType.ACTIVITY;
        if (type == activityType.getId()) {
            String name = calendarActivityItemDto.getName();
            BookedActivity activity = calendarActivityItemDto.getActivity();
            String completedDate = calendarActivityItemDto.getCompletedDate();
            return new CalendarLogs(activityType, name, completedDate, null, null, activity, null, null, null, null, null, null);
        } else if (type != CalendarActivityType.VIRTUAL_VIDEO.getId()) {
            return null;
        } else {
            String name = calendarActivityItemDto.getName();
            String id = calendarActivityItemDto.getId();
            String completedDate = calendarActivityItemDto.getCompletedDate();
            return new CalendarLogs(CalendarActivityType.VIRTUAL_VIDEO, name, completedDate, null, null, null, null, null, null, null, null, id);
        }
    }
}
