/*
 * Converts a HistoricalSerieDto into the HistoricalSerie UI model and fills in missing values, so
 * volume and intensity always get a value and a type. toHistoricalSerie checks its argument and
 * hands it to getHistoricalSerie. That method formats the value strings with
 * StringExtensionKt.format and resolves each type code through its enum's getType.
 */
package com.zalnerix.common.entities.api.workout;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

import extensions.StringExtensionKt;

import kotlin.text.StringsKt;

public final class HistoricalSeriesListKt {
    /**
     * Defaults differ per field. An effort value that is null, or that formats to null, becomes an
     * empty string, and the effort type is resolved with no fallback at all.
     */
    private static final HistoricalSerie getHistoricalSerie(HistoricalSerieDto dto) {
        String idWorkout = dto.getIdWorkout();
        String idWorkoutDetail = dto.getIdWorkoutDetail();
        String dateCompleted = dto.getDateCompleted();
        int numberSerie = dto.getNumberSerie();
        String volumeValue = dto.getVolumeValue();
        // Missing or blank values are shown as "0"
        String volume = (volumeValue == null || StringsKt.isBlank(volumeValue)) ? "0" : StringExtensionKt.format(dto.getVolumeValue());
        String effort = "";
        WorkoutVolumenType workoutVolumenType;
        // The assignment inside the condition also catches codes getType cannot resolve. For
        // example, a volume type code with no matching entry yields null and falls back to
        // REPETITIONS, just as a null code does.
        if (dto.getVolumeType() == null || (workoutVolumenType = WorkoutVolumenType.Companion.getType(dto.getVolumeType())) == null) {
            workoutVolumenType = WorkoutVolumenType.REPETITIONS;
        }
        String intensityValue = dto.getIntensityValue();
        String intensity = (intensityValue == null || StringsKt.isBlank(intensityValue)) ? "0" : StringExtensionKt.format(dto.getIntensityValue());
        WorkoutIntensityType workoutIntensityType;
        if (dto.getIntensityType() == null || (workoutIntensityType = WorkoutIntensityType.Companion.getType(dto.getIntensityType())) == null) {
            // Intensity uses the same fallback as volume, with KILOGRAMS as the default unit.
            workoutIntensityType = WorkoutIntensityType.KILOGRAMS;
        }
        String effortValue = dto.getEffortValue();
        if (effortValue != null) {
            String format = StringExtensionKt.format(effortValue);
            if (format != null) {
                effort = format;
            }
        }
        return new HistoricalSerie(idWorkout, idWorkoutDetail, dateCompleted, numberSerie, volume, workoutVolumenType, intensity, workoutIntensityType, effort, WorkoutEffortType.Companion.getType(dto.getEffortType()));
    }

    public static final HistoricalSerie toHistoricalSerie(HistoricalSerieDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        return getHistoricalSerie(dto);
    }
}
