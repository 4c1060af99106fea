/*
 * Value holder for one exercise as the detail screen shows it.
 * WorkoutExerciseMapper.toExerciseDetailUiModel builds it and toWorkoutExerciseItem turns it back.
 * The no-argument constructor fills placeholder values and delegates to the full constructor. That
 * constructor rejects a null type, state or series and stores every other field as given, nulls
 * included. equals and hashCode both cover all nineteen fields in the same order, so two instances
 * are equal exactly when every field matches. The field references are final, but series is a
 * mutable ArrayList whose contents still feed equals and hashCode.
 */
package app.workout.navigation;

import kotlin.jvm.internal.Intrinsics;


import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import java.util.ArrayList;

public final class ExerciseDetailUiModel {
    public final String id;
    /**
     * Set to -1 by the no-argument constructor.
     */
    public final int idExercise;
    public final int idMuscleGroup;
    public final String image;
    /**
     * The mapper fills name from the item's title, and the reverse mapping never reads it, so it
     * does not survive a round trip.
     */
    public final String name;
    /**
     * Never null when built by the mapper, which replaces null with an empty string.
     */
    public final String observationsMember;
    public final String observationsStaff;
    /**
     * Set to -1 by the no-argument constructor.
     */
    public final int order;
    public final int restTime;
    /**
     * Non-null, enforced in the constructor; the no-argument constructor uses PENDING.
     */
    public final StateExercise state;
    /**
     * The constructor stores the caller's list reference as is, so later changes to that list
     * change equals and hashCode results, for example for an instance held in a HashSet.
     */
    public final ArrayList<WorkoutSeries> series;
    public final String title;
    public final WorkoutItemType type;
    public final String video;
    public final String videoEmbedded;
    public final String description;
    public final String muscleGroup;
    public final String muscleGroupSet;
    /**
     * Nullable; equals compares it with != as it does type and state, and hashCode counts null as
     * 0.
     */
    public final CancellationReasonWorkout cancellationReason;

    /**
     * Delegates with title, name, id, image, video and the text fields null, type EXERCISE, order
     * and idExercise -1, restTime and idMuscleGroup 0, state PENDING, and a fresh empty list, so
     * each default instance owns its own series list.
     */
    public ExerciseDetailUiModel() {
        this(null, null, null, WorkoutItemType.EXERCISE, -1, null, null, null, 0, 0, null, null, -1, null, null, null, StateExercise.PENDING, null, new ArrayList());
    }

    /**
     * Parameter order differs from the field declaration order; callers pass arguments by
     * position, so they must follow this signature and not the field list.
     */
    public ExerciseDetailUiModel(String title, String name, String id, WorkoutItemType type, int order, String image, String video, String videoEmbedded, int restTime, int idMuscleGroup, String muscleGroup, String muscleGroupSet, int idExercise, String observationsStaff, String observationsMember, String description, StateExercise state, CancellationReasonWorkout cancellationReason, ArrayList<WorkoutSeries> series) {
        // Only type, state and series are checked, and the check throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(series, "series");
        this.title = title;
        this.name = name;
        this.id = id;
        this.type = type;
        this.order = order;
        this.image = image;
        this.video = video;
        this.videoEmbedded = videoEmbedded;
        this.restTime = restTime;
        this.idMuscleGroup = idMuscleGroup;
        this.muscleGroup = muscleGroup;
        this.muscleGroupSet = muscleGroupSet;
        this.idExercise = idExercise;
        this.observationsStaff = observationsStaff;
        this.observationsMember = observationsMember;
        this.description = description;
        this.state = state;
        this.cancellationReason = cancellationReason;
        this.series = series;
    }

    /**
     * Checks identity first, then the type, then each field, stopping at the first mismatch.
     * Strings and series go through Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals. Ints and the enum-like fields are compared with !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this test cannot admit a subclass and equality stays symmetric.
        if (!(obj instanceof ExerciseDetailUiModel)) {
            return false;
        }
        ExerciseDetailUiModel exerciseDetailUiModel = (ExerciseDetailUiModel) obj;
        if (!Intrinsics.areEqual(this.title, exerciseDetailUiModel.title) || !Intrinsics.areEqual(this.name, exerciseDetailUiModel.name) || !Intrinsics.areEqual(this.id, exerciseDetailUiModel.id) || this.type != exerciseDetailUiModel.type || this.order != exerciseDetailUiModel.order || !Intrinsics.areEqual(this.image, exerciseDetailUiModel.image) || !Intrinsics.areEqual(this.video, exerciseDetailUiModel.video) || !Intrinsics.areEqual(this.videoEmbedded, exerciseDetailUiModel.videoEmbedded) || this.restTime != exerciseDetailUiModel.restTime || this.idMuscleGroup != exerciseDetailUiModel.idMuscleGroup || !Intrinsics.areEqual(this.muscleGroup, exerciseDetailUiModel.muscleGroup) || !Intrinsics.areEqual(this.muscleGroupSet, exerciseDetailUiModel.muscleGroupSet) || this.idExercise != exerciseDetailUiModel.idExercise || !Intrinsics.areEqual(this.observationsStaff, exerciseDetailUiModel.observationsStaff) || !Intrinsics.areEqual(this.observationsMember, exerciseDetailUiModel.observationsMember) || !Intrinsics.areEqual(this.description, exerciseDetailUiModel.description) || this.state != exerciseDetailUiModel.state || this.cancellationReason != exerciseDetailUiModel.cancellationReason || !Intrinsics.areEqual(this.series, exerciseDetailUiModel.series)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals with the 31 multiplier, and a null field adds
     * 0, so equal instances hash alike. Example: title "a" (hash 97) gives 97*31 = 3007, then a
     * null name gives (3007 + 0)*31 = 93217. The int arithmetic wraps silently on overflow.
     */
    @Override
    public final int hashCode() {
        String title = this.title;
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        // type and state are non-null by the constructor check, so their hashCode is called
        // directly.
        result = (this.type.hashCode() + result) * 31;
        result = (result + Integer.hashCode(this.order)) * 31;
        String image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        String video = this.video;
        result = (result + (video == null ? 0 : video.hashCode())) * 31;
        String videoEmbedded = this.videoEmbedded;
        result = (result + (videoEmbedded == null ? 0 : videoEmbedded.hashCode())) * 31;
        result = (result + Integer.hashCode(this.restTime)) * 31;
        result = (result + Integer.hashCode(this.idMuscleGroup)) * 31;
        String muscleGroup = this.muscleGroup;
        result = (result + (muscleGroup == null ? 0 : muscleGroup.hashCode())) * 31;
        String muscleGroupSet = this.muscleGroupSet;
        result = (result + (muscleGroupSet == null ? 0 : muscleGroupSet.hashCode())) * 31;
        result = (result + Integer.hashCode(this.idExercise)) * 31;
        String observationsStaff = this.observationsStaff;
        result = (result + (observationsStaff == null ? 0 : observationsStaff.hashCode())) * 31;
        String observationsMember = this.observationsMember;
        result = (result + (observationsMember == null ? 0 : observationsMember.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (this.state.hashCode() + result) * 31;
        CancellationReasonWorkout cancellationReason = this.cancellationReason;
        result = (result + (cancellationReason != null ? cancellationReason.hashCode() : 0)) * 31;
        // The last field, series, is added without a final multiply, and its hash depends on the
        // list's current elements.
        return this.series.hashCode() + result;
    }

    /**
     * The printed label is ExerciseForDetailExerciseScreen and the cancellation key is
     * cancellationReasonExercise rather than the class and field names, so log searches must use
     * these strings.
     */
    @Override
    public final String toString() {
        return "ExerciseForDetailExerciseScreen(title=" + this.title + ", name=" + this.name + ", id=" + this.id + ", type=" + this.type + ", order=" + this.order + ", image=" + this.image + ", video=" + this.video + ", videoEmbedded=" + this.videoEmbedded + ", restTime=" + this.restTime + ", idMuscleGroup=" + this.idMuscleGroup + ", muscleGroup=" + this.muscleGroup + ", muscleGroupSet=" + this.muscleGroupSet + ", idExercise=" + this.idExercise + ", observationsStaff=" + this.observationsStaff + ", observationsMember=" + this.observationsMember + ", description=" + this.description + ", state=" + this.state + ", cancellationReasonExercise=" + this.cancellationReason + ", series=" + this.series + ")";
    }
}
