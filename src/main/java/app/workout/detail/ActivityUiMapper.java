/*
 * Builds a WorkoutEventUiModel from one activity in a program, using the activity's own fields
 * plus date, hour and duration helpers that depend on the given time zone. The title always comes
 * from the activity string resource, and the link, image, thumbnail and virtual-event type slots
 * are passed as null.
 */
package app.workout.detail;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgramKt;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Converts the activity of program to workout event that can be shown in ui
 */
public abstract class ActivityUiMapper {
    public static final WorkoutEventUiModel toUiModel(
            WorkoutItemInProgram.ActivityInProgram activity,
            boolean isEventInProgress,
            TimeZone timeZone
    ) {
        // Both checks run before any field is read, so a null activity or time zone never reaches
        // the helpers below.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        String name = activity.getName();
        Calendar date = WorkoutItemInProgramKt.setDate(activity, timeZone);
        String rawDate = WorkoutItemInProgramKt.getDate(activity, timeZone);
        String rawHour = WorkoutItemInProgramKt.getHour(activity, timeZone);
        Integer durationInt = activity.getDuration();
        // A missing duration becomes 0 rather than failing the unboxing; for example,
        // getDuration() returning null yields duration 0.
        int duration = durationInt != null ? durationInt.intValue() : 0;
        String durationText = WorkoutItemInProgramKt.setDuration(activity);
        String technicalNotes = activity.getTechnicalNotes();
        String mDescription = activity.getDescription();
        String mImgUrl = activity.getImgUrl();
        String mAnotations = activity.getAnotations();

        return new WorkoutEventUiModel(R.string.user_programs_todayScreen_activity, name, isEventInProgress, false, date, rawDate, rawHour, duration, durationText, null, null, null, technicalNotes, mDescription, mAnotations, mImgUrl, null, null, null, null, 1973760);
    }
}
