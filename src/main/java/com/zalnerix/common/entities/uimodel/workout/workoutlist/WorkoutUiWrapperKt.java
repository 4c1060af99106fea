/*
 * Converts workout UI models into API entity objects: a whole workout with its detail items, or a
 * single exercise series whose type objects are reduced to numeric ids. Both are static
 * extension-style functions that reject a null receiver.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.workout.Series;
import com.zalnerix.common.entities.api.workout.WorkoutDataDto;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class WorkoutUiWrapperKt {
    public static final WorkoutDataDto toWorkoutData(WorkoutUiData workoutUiData) {
        Intrinsics.checkNotNullParameter(workoutUiData, "<this>");
        String name = workoutUiData.getName();
        String description = workoutUiData.getDescription();
        boolean isFavorite = workoutUiData.isFavorite();
        String urlImage = workoutUiData.getUrlImage();
        Iterable details = workoutUiData.getDetails();
        // The result is presized to the number of details when they form a Collection, and to 10
        // otherwise; each item is converted in order by its own toWorkoutBlockDetail.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(details, 10));
        for (WorkoutItem item : (Iterable<WorkoutItem>) details) {
            arrayList.add(item.toWorkoutBlockDetail());
        }
        // The two null slots (thumbnail URL and staff id) are left empty here.
        return new WorkoutDataDto(urlImage, null, name, description, isFavorite, null, arrayList);
    }

    public static final Series toSeriesDto(WorkoutSeries workoutSeries) {
        Intrinsics.checkNotNullParameter(workoutSeries, "<this>");
        String idWorkoutExercise = workoutSeries.getIdWorkoutExercise();
        int numberSerie = workoutSeries.getNumberSerie();
        WorkoutVolumenType volumenType = workoutSeries.getVolumenType();
        // A missing volume, intensity or effort type becomes a null id rather than failing, so a
        // series with no types set still converts.
        Integer volumenTypeId = volumenType != null ? Integer.valueOf(volumenType.getIdWorkoutVolumenType()) : null;
        String volumenValue = workoutSeries.getVolumenValue();
        WorkoutIntensityType intensityType = workoutSeries.getIntensityType();
        Integer intensityTypeId = intensityType != null ? Integer.valueOf(intensityType.getIdWorkoutIntensityType()) : null;
        String intensityValue = workoutSeries.getIntensityValue();
        WorkoutEffortType effortType = workoutSeries.getEffortType();
        Integer effortTypeId = effortType != null ? Integer.valueOf(effortType.getIdWorkoutEffortType()) : null;
        String effortValue = workoutSeries.getEffortValue();
        // The constructor takes each value before its type id, an order unlike the getters above.
        return new Series(idWorkoutExercise, numberSerie, volumenValue, volumenTypeId, intensityValue, intensityTypeId, effortValue, effortTypeId);
    }
}
