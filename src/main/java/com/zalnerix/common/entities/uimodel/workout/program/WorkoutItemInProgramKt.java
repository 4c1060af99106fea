/*
 * Derives display values from a workout item in a program and from its sport entry: date and hour
 * strings, a Calendar, a duration text, and a distance that can be converted to imperial units.
 * getDate, getHour and setDate read the start timestamp as UTC and render it in the given zone;
 * when the timestamp is missing, they fall back to the current time. getDistance returns an empty
 * string when its number is absent, and setDuration does too, as well as when its number is not
 * positive.
 */
package com.zalnerix.common.entities.uimodel.workout.program;

import app.ui.DateUtils;
import app.ui.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class WorkoutItemInProgramKt {
    /**
     * With a start timestamp, the UTC instant is formatted as a day in timeZone. Without one, the
     * current moment is formatted in the JVM default zone with a literal Z, then passed through
     * parseDateWithFormat and formatDateDefaultZone, so timeZone plays no part in that branch.
     */
    public static final String getDate(WorkoutItemInProgram workoutItemInProgram, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(workoutItemInProgram, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        String dateTimeStart = workoutItemInProgram.getDateTimeStart();
        if (dateTimeStart != null) {
            return DateUtils.INSTANCE.formatDate(DateUtils.INSTANCE.parseUtcDate(dateTimeStart, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "dd/MM/yyyy", timeZone);
        }
        String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return DateUtils.INSTANCE.formatDateDefaultZone(DateUtils.INSTANCE.parseDateWithFormat(format, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "dd/MM/yyyy");
    }

    public static final String getDistance(WorkoutItemInProgram.SportInProgram sportInProgram, boolean useImperialUnits) {
        Intrinsics.checkNotNullParameter(sportInProgram, "<this>");
        Number distance = sportInProgram.getDistance();
        if (distance != null) {
            // Without imperial units, the value is returned as String.valueOf renders a double, so
            // 5 becomes "5.0". With imperial units, 1000 meters gives about 1093.61 and 10
            // kilometers about 6.21371.
            double doubleValue = distance.doubleValue();
            String valueOf = String.valueOf(doubleValue);
            if (useImperialUnits) {
                // Meters become yards and kilometers become miles; other types give an empty value
                int idSportDistanceType = SportDistanceType.METERS.getIdSportDistanceType();
                Integer distanceType = sportInProgram.getDistanceType();
                if (distanceType == null || distanceType.intValue() != idSportDistanceType) {
                    int idKilometersDistanceType = SportDistanceType.KILOMETERS.getIdSportDistanceType();
                    if (distanceType == null || distanceType.intValue() != idKilometersDistanceType) {
                        valueOf = "";
                    } else {
                        // No rounding is applied, so the string shows every digit of the double
                        // product.
                        valueOf = String.valueOf(doubleValue * 0.621371d);
                    }
                } else {
                    valueOf = String.valueOf(doubleValue * 1.09361d);
                }
            }
            if (valueOf == null) {
                valueOf = "";
            }
            return valueOf;
        }
        return "";
    }

    /**
     * This follows getDate with an HH:mm pattern. For example, 08:15 UTC shows as 10:15 in a zone
     * two hours ahead.
     */
    public static final String getHour(WorkoutItemInProgram workoutItemInProgram, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(workoutItemInProgram, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        String dateTimeStart = workoutItemInProgram.getDateTimeStart();
        if (dateTimeStart != null) {
            return DateUtils.INSTANCE.formatDate(DateUtils.INSTANCE.parseUtcDate(dateTimeStart, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "HH:mm", timeZone);
        }
        String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return DateUtils.INSTANCE.formatDateDefaultZone(DateUtils.INSTANCE.parseDateWithFormat(format, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "HH:mm");
    }

    /**
     * Returns a Calendar whose zone is timeZone and whose instant is the start timestamp read as
     * UTC, so field reads give the local day and hour. With no timestamp, it returns
     * Calendar.getInstance(): the current time in the default zone.
     */
    public static final Calendar setDate(WorkoutItemInProgram workoutItemInProgram, TimeZone timeZone) {
        try {
            Intrinsics.checkNotNullParameter(workoutItemInProgram, "<this>");
            Intrinsics.checkNotNullParameter(timeZone, "timeZone");
            String dateTimeStart = workoutItemInProgram.getDateTimeStart();
            Calendar calendar = null;
            if (dateTimeStart != null) {
                calendar = Calendar.getInstance();
                calendar.setTimeZone(timeZone);
                TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(utcTimeZone, "getTimeZone(...)");
                Intrinsics.checkNotNullParameter(utcTimeZone, "timeZone");
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                // Setting UTC on the formatter makes the text describe a UTC instant. The quoted
                // 'Z' in the pattern is matched as a character, not read as an offset.
                dateFormat.setTimeZone(utcTimeZone);
                Date parse = dateFormat.parse(dateTimeStart);
                Intrinsics.checkNotNull(parse);
                calendar.setTime(parse);
            }
            return calendar == null ? Calendar.getInstance() : calendar;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final String setDuration(WorkoutItemInProgram workoutItemInProgram) {
        Intrinsics.checkNotNullParameter(workoutItemInProgram, "<this>");
        Number duration = workoutItemInProgram.getDuration();
        if (duration != null) {
            // intValue truncates before the check, so 0.9 becomes 0 and yields an empty string. A
            // positive whole part goes to ScreenComposables.formatDuration.
            int intValue = duration.intValue();
            if (intValue > 0) {
                return ScreenComposables.formatDuration(intValue);
            }
            return "";
        }
        return "";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
