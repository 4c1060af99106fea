/*
 * Turns a WorkoutDataDto, with its WorkoutBlockDetail and Series children, into the UI model tree.
 * toWorkoutUiData walks the details in order and picks a builder by type code. Exercise and
 * exercise-in-superseries codes go to toWorkoutExerciseItem, the superseries code goes to
 * toWorkoutSuperSerieItem, and any other code goes to toWorkoutBlockItem. A superseries maps its
 * nested exercises with toWorkoutExerciseItem, and each exercise maps its series with
 * toWorkoutSeries, so one call converts the whole tree. The functions keep no state and replace
 * missing numbers and lists with defaults chosen per field.
 */
package com.zalnerix.common.entities.api.workout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkoutListWrapperKt {
    /**
     * The name falls back to an empty string, while the other text fields and the favourite flag
     * pass through unchanged. Details are iterated directly, so getDetails must not return null.
     */
    public static final WorkoutUiData toWorkoutUiData(WorkoutDataDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        String name = dto.getName();
        if (name == null) {
            name = "";
        }
        String description = dto.getDescription();
        String imageUrl = dto.getImageUrl();
        String imageThumbnailUrl = dto.getImageThumbnailUrl();
        boolean isFavorite = dto.isFavorite();
        String idStaff = dto.getIdStaff();
        ArrayList<WorkoutItem> items = new ArrayList<>();
        Iterable details = dto.getDetails();
        // collectionSizeOrDefault presizes the target to the size of the details when they form a
        // Collection, and to 10 otherwise.
        Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(details, 10));
        for (Object item : details) {
            WorkoutBlockDetail detail = (WorkoutBlockDetail) item;
            // Exercise codes are tested first, then the superseries code. Every other code,
            // including ones WorkoutItemType does not know, becomes a plain block item. For
            // example, a detail whose type equals the SUPERSERIES id becomes a
            // WorkoutSuperSerieItem, and its children are then mapped as exercises.
            mapped.add((detail.getType() == WorkoutItemType.EXERCISE.getIdWorkoutItemType() || detail.getType() == WorkoutItemType.EXERCISE_IN_SUPERSERIE.getIdWorkoutItemType()) ? toWorkoutExerciseItem(detail) : detail.getType() == WorkoutItemType.SUPERSERIES.getIdWorkoutItemType() ? toWorkoutSuperSerieItem(detail) : toWorkoutBlockItem(detail));
        }
        // Copying into the ArrayList of WorkoutItem keeps the details in the order the payload
        // gave them.
        items.addAll(mapped);
        return new WorkoutUiData(name, description, imageUrl, imageThumbnailUrl, isFavorite, idStaff, items);
    }

    /**
     * Only name, id, order and the resolved item type are carried over; a block item gets no
     * series, rest time or children here.
     */
    public static final WorkoutBlockItem toWorkoutBlockItem(WorkoutBlockDetail detail) {
        Intrinsics.checkNotNullParameter(detail, "<this>");
        String name = detail.getName();
        String id = detail.getId();
        int order = detail.getOrder();
        WorkoutItemType type = WorkoutItemType.Companion.getType(detail.getType());
        // Block items are built without the optional fifth value (title), passed as its null
        // default.
        return new WorkoutBlockItem(name, id, type, order, null);
    }

    public static final WorkoutSuperSerieItem toWorkoutSuperSerieItem(WorkoutBlockDetail detail) {
        Intrinsics.checkNotNullParameter(detail, "<this>");
        String name = detail.getName();
        String id = detail.getId();
        int order = detail.getOrder();
        WorkoutItemType type = WorkoutItemType.Companion.getType(detail.getType());
        Integer restTime = detail.getRestTime();
        // A missing rest time or series count becomes 0 for a superseries.
        int restTimeValue = restTime != null ? restTime.intValue() : 0;
        Integer numberOfSeries = detail.getNumberOfSeries();
        int numberOfSeriesValue = numberOfSeries != null ? numberOfSeries.intValue() : 0;
        ArrayList<WorkoutExerciseItem> exerciseItems = new ArrayList<>();
        Iterable exercises = detail.getExercises();
        Collection mapped;
        // A null exercise list gives a superseries with no exercises instead of failing. Each
        // nested detail is mapped as an exercise whatever its own type code is.
        if (exercises != null) {
            mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(exercises, 10));
            for (Object item : exercises) {
                mapped.add(toWorkoutExerciseItem((WorkoutBlockDetail) item));
            }
        } else {
            mapped = CollectionsKt.emptyList();
        }
        exerciseItems.addAll(mapped);
        return new WorkoutSuperSerieItem(name, id, type, order, restTimeValue, numberOfSeriesValue, exerciseItems);
    }

    /**
     * Nullable numbers get defaults that differ per field. The exercise, workout type and muscle
     * group ids become -1 and rest time becomes 0. numberOfSeries stays nullable, and the
     * cancellation reason stays null when absent. For example, a detail with idExercise null and
     * restTime 45 yields idExercise -1 and rest time 45.
     */
    public static final WorkoutExerciseItem toWorkoutExerciseItem(WorkoutBlockDetail detail) {
        int idExerciseValue;
        int idTypeWorkoutValue;
        int restTimeValue;
        int idMuscleGroupValue;
        CancellationReasonWorkout cancellationReasonWorkout;
        Intrinsics.checkNotNullParameter(detail, "<this>");
        String title = detail.getTitle();
        String id = detail.getId();
        // Placeholder picture when the exercise has no image of its own
        String image = detail.getImage();
        if (image == null) {
            image = "https://images.example/tasks/no-photo.jpg";
        }
        String imageThumbnail = detail.getImageThumbnail();
        // The thumbnail falls back on its own, so a detail with an image but no thumbnail still
        // gets the placeholder thumbnail.
        if (imageThumbnail == null) {
            imageThumbnail = "https://images.example/tasks/no-photo.jpg";
        }
        String video = detail.getVideo();
        String videoEmbedded = detail.getVideoEmbedded();
        Integer idExercise = detail.getIdExercise();
        if (idExercise != null) {
            idExerciseValue = idExercise.intValue();
        } else {
            idExerciseValue = -1;
        }
        String idWorkoutSuperSerie = detail.getIdWorkoutSuperSerie();
        int order = detail.getOrder();
        Integer idTypeWorkout = detail.getIdTypeWorkout();
        if (idTypeWorkout != null) {
            idTypeWorkoutValue = idTypeWorkout.intValue();
        } else {
            idTypeWorkoutValue = -1;
        }
        WorkoutItemType itemType = WorkoutItemType.Companion.getType(detail.getType());
        WorkoutPlatformType type = WorkoutPlatformType.Companion.getType(detail.getIdWorkoutPlatform());
        // Unlike toWorkoutSuperSerieItem, the series count is not defaulted here and may reach the
        // item as null.
        Integer numberOfSeries = detail.getNumberOfSeries();
        Integer restTime = detail.getRestTime();
        if (restTime != null) {
            restTimeValue = restTime.intValue();
        } else {
            restTimeValue = 0;
        }
        String observationStaff = detail.getObservationStaff();
        String observationMember = detail.getObservationMember();
        String description = detail.getDescription();
        Integer idMuscleGroup = detail.getIdMuscleGroup();
        if (idMuscleGroup != null) {
            idMuscleGroupValue = idMuscleGroup.intValue();
        } else {
            idMuscleGroupValue = -1;
        }
        String muscleGroup = detail.getMuscleGroup();
        String muscleGroupSet = detail.getMuscleGroupSet();
        ArrayList seriesItems = new ArrayList();
        Iterable series = detail.getSeries();
        Collection mapped;
        // A null series list yields an exercise with no series; otherwise each entry is converted
        // by toWorkoutSeries, in order.
        if (series != null) {
            mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(series, 10));
            for (Object item : series) {
                mapped.add(toWorkoutSeries((Series) item));
            }
        } else {
            mapped = CollectionsKt.emptyList();
        }
        seriesItems.addAll(mapped);
        StateExercise type2 = StateExercise.Companion.getType(detail.getState());
        Number cancellationReason = detail.getCancellationReason();
        // The reason code is truncated to int with intValue before the lookup; when it is absent,
        // the lookup is skipped entirely.
        if (cancellationReason != null) {
            cancellationReasonWorkout = CancellationReasonWorkout.Companion.getType(cancellationReason.intValue());
        } else {
            cancellationReasonWorkout = null;
        }
        // The leading null leaves the first constructor parameter (name) at its default.
        WorkoutExerciseItem workoutExerciseItem = new WorkoutExerciseItem(null, id, itemType, order, idWorkoutSuperSerie, title, image, imageThumbnail, video, videoEmbedded, restTimeValue, idMuscleGroupValue, idTypeWorkoutValue, idExerciseValue, type, observationStaff, observationMember, description, numberOfSeries, muscleGroup, muscleGroupSet, type2, cancellationReasonWorkout, seriesItems);
        return workoutExerciseItem;
    }

    /**
     * Value strings pass through unformatted, and a null type code yields a null type rather than
     * a default. This differs from the historical-series mapping, which substitutes "0" and
     * REPETITIONS or KILOGRAMS.
     */
    public static final WorkoutSeries toWorkoutSeries(Series series) {
        WorkoutVolumenType workoutVolumenType;
        WorkoutIntensityType workoutIntensityType;
        WorkoutEffortType workoutEffortType;
        Intrinsics.checkNotNullParameter(series, "<this>");
        String idWorkoutExercise = series.getIdWorkoutExercise();
        int numberSerie = series.getNumberSerie();
        String volumeValue = series.getVolumeValue();
        Number volumeType = series.getVolumeType();
        if (volumeType != null) {
            workoutVolumenType = WorkoutVolumenType.Companion.getType(volumeType.intValue());
        } else {
            workoutVolumenType = null;
        }
        String intensityValue = series.getIntensityValue();
        Number intensityType = series.getIntensityType();
        if (intensityType != null) {
            workoutIntensityType = WorkoutIntensityType.Companion.getType(intensityType.intValue());
        } else {
            workoutIntensityType = null;
        }
        String effortValue = series.getEffortValue();
        Number effortType = series.getEffortType();
        if (effortType != null) {
            workoutEffortType = WorkoutEffortType.Companion.getType(effortType.intValue());
        } else {
            workoutEffortType = null;
        }
        return new WorkoutSeries(idWorkoutExercise, numberSerie, volumeValue, workoutVolumenType, intensityValue, workoutIntensityType, effortValue, workoutEffortType);
    }
}
