package app.workout.detail;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgramKt;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Converts the sport of a program to the workout event shown by the detail screen, like
 * ActivityUiMapper does for activities, with the sport's distance besides.
 */
public abstract class SportMapper {
    public static final WorkoutEventUiModel toUiModel(
            WorkoutItemInProgram.SportInProgram sport,
            boolean isImperial,
            TimeZone timeZone
    ) {
        Intrinsics.checkNotNullParameter(sport, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        String name = sport.getName();
        Calendar date = WorkoutItemInProgramKt.setDate(sport, timeZone);
        String rawDate = WorkoutItemInProgramKt.getDate(sport, timeZone);
        String rawHour = WorkoutItemInProgramKt.getHour(sport, timeZone);
        Integer durationInt = sport.getDuration();
        // A missing duration is shown as 0, as for activities.
        int duration = durationInt != null ? durationInt.intValue() : 0;
        String durationText = WorkoutItemInProgramKt.setDuration(sport);
        // Sports have no url, images or event type; their distance fills the distance slot.
        return new WorkoutEventUiModel(R.string.sport, name, isImperial, false, date, rawDate, rawHour, duration,
                durationText, null, null, sport.getDistance(), sport.getTechnicalNotes(), sport.getDescription(),
                sport.getAnotations(), sport.getImgUrl(), null, null, null, null, 0);
    }
}
