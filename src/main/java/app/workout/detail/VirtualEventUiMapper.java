/*
 * Builds a WorkoutEventUiModel from a virtual event in a program, using time-zone-dependent
 * helpers for its date, hour and duration text. Unlike the activity mapper, it picks the title by
 * event type and fills the link, image, thumbnail and type slots from the event.
 */
package app.workout.detail;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.workout.programs.Image;
import com.zalnerix.common.entities.uimodel.workout.program.VirtualEventType;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgramKt;

import java.util.Calendar;
import java.util.TimeZone;

public abstract class VirtualEventUiMapper {
    public static final WorkoutEventUiModel toUiModel(
            WorkoutItemInProgram.VirtualEventInProgram virtualEvent,
            boolean isEventInProgress,
            TimeZone timeZone
    ) {
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // CATALOG events get the catalog title, and every other type, including a null type, gets
        // the virtual event title.
        int titleRes = virtualEvent.getType() == VirtualEventType.CATALOG ? R.string.user_programs_todayScreen_catalogEvent : R.string.user_programs_todayScreen_virtualEvent;

        VirtualEventType type = virtualEvent.getType();
        String name = virtualEvent.getName();
        Calendar date = WorkoutItemInProgramKt.setDate(virtualEvent, timeZone);
        String rawDate = WorkoutItemInProgramKt.getDate(virtualEvent, timeZone);
        String rawHour = WorkoutItemInProgramKt.getHour(virtualEvent, timeZone);
        Integer durationInt = virtualEvent.getDuration();
        // A missing duration becomes 0 instead of failing the unboxing.
        int duration = durationInt != null ? durationInt.intValue() : 0;
        String durationText = WorkoutItemInProgramKt.setDuration(virtualEvent);
        String technicalNotes = virtualEvent.getTechnicalNotes();
        String mDescription = virtualEvent.getDescription();
        String mImgUrl = virtualEvent.getImgUrl();
        String mAnotations = virtualEvent.getAnotations();
        String url = virtualEvent.getUrl();
        Image image = virtualEvent.getImage();
        Image imageThumbnail = virtualEvent.getImageThumbnail();

        // Apart from the defaulted duration and the chosen title, every value read above is passed
        // on unchanged.
        return new WorkoutEventUiModel(titleRes, name, isEventInProgress, false, date, rawDate, rawHour, duration, durationText, null, null, null, technicalNotes, mDescription, mAnotations, mImgUrl, url, image, imageThumbnail, type, 7680);
    }
}
