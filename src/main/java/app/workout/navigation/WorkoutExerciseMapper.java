/*
 * Hosts the self-assigned workout list navigation and converts exercises between
 * WorkoutExerciseItem and ExerciseDetailUiModel. The composable builds a NavHost that starts at
 * SelfAssignedWorkoutRoutes.selfAssignedWorkoutListRoute. It hands its callbacks, view model,
 * controller and the current Android Context to WorkoutListNavContent. The two converters mirror
 * each other: a null image becomes a placeholder URL and null observations or description become
 * empty strings. Both also rebuild the state through StateExercise.Companion.getType from its id.
 */
package app.workout.navigation;

import androidx.navigation.NavHostController;

import kotlin.jvm.internal.Intrinsics;
import app.workout2.SelfAssignedViewModel;

import content.WorkoutListNavContent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class WorkoutExerciseMapper {
    /**
     * Composable screen; composer and changed come from the calling composition. All five
     * parameter checks run before any composition work, so a null callback fails at once.
     */
    public static final void SelfAssignedWorkoutListScreen(NavHostController navController, Function0 openFilterBy, Function0 closeActivity, Function1 onActionAssinedWorkoutSuccess, SelfAssignedViewModel selfAssignedWorkoutListViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(openFilterBy, "openFilterBy");
        Intrinsics.checkNotNullParameter(closeActivity, "closeActivity");
        Intrinsics.checkNotNullParameter(onActionAssinedWorkoutSuccess, "onActionAssinedWorkoutSuccess");
        Intrinsics.checkNotNullParameter(selfAssignedWorkoutListViewModel, "selfAssignedWorkoutListViewModel");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a restart group so this function can be recomposed on its own; endRestartGroup
        // below must close it before returning.
        composerImpl.startRestartGroup(1713592269);
        // Starts the NavHost at the list route string, and reads the Android Context from
        // LocalContext during this composition to pass on to WorkoutListNavContent.
        NavHostHelper.NavHost(navController, SelfAssignedWorkoutRoutes.selfAssignedWorkoutListRoute.route, null, null, new WorkoutListNavContent(closeActivity, openFilterBy, selfAssignedWorkoutListViewModel, composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()), navController, onActionAssinedWorkoutSuccess, 8), composerImpl, 8, 12);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup can return null, in which case nothing is registered. Otherwise the
        // scope receives a SelfAssignedWorkoutListBlock built from the same arguments and changed
        // value.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new restart.SelfAssignedWorkoutListBlock(navController, openFilterBy, closeActivity, onActionAssinedWorkoutSuccess, selfAssignedWorkoutListViewModel, changed, 6));
        }
    }

    /**
     * Maps a non-null list item to the detail model. Null image, observations and description are
     * replaced, so the detail model never holds null for those four fields.
     */
    public static final ExerciseDetailUiModel toExerciseDetailUiModel(WorkoutExerciseItem workoutExerciseItem) {
        Intrinsics.checkNotNullParameter(workoutExerciseItem, "<this>");
        String title = workoutExerciseItem.getTitle();
        // name also takes the title, so the two fields start out equal.
        String name = workoutExerciseItem.getTitle();
        String id = workoutExerciseItem.getId();
        WorkoutItemType type = workoutExerciseItem.getType();
        String image = workoutExerciseItem.getImage();
        if (image == null) {
            image = "https://images.example/tasks/no-photo.jpg";
        }
        String observationStaff = workoutExerciseItem.getObservationStaff();
        if (observationStaff == null) {
            observationStaff = "";
        }
        String observationMember = workoutExerciseItem.getObservationMember();
        if (observationMember == null) {
            observationMember = "";
        }
        String description = workoutExerciseItem.getDescription();
        if (description == null) {
            description = "";
        }
        // State is rebuilt from its numeric id through StateExercise.Companion.getType instead of
        // being passed through; series and cancellation reason go on as the item returns them.
        return new ExerciseDetailUiModel(title, name, id, type, workoutExerciseItem.getOrder(), image, workoutExerciseItem.getVideo(), workoutExerciseItem.getVideoEmbedded(), workoutExerciseItem.getRestTime(), workoutExerciseItem.getIdMuscleGroup(), workoutExerciseItem.getMuscleGroup(), workoutExerciseItem.getMuscleGroupSet(), workoutExerciseItem.getIdExercise(), observationStaff, observationMember, description, StateExercise.Companion.getType(workoutExerciseItem.getState().getIdStateExercise()), workoutExerciseItem.getCancellationReasonExercise(), workoutExerciseItem.getSeries());
    }

    /**
     * Reverse of toExerciseDetailUiModel. It applies the same null replacements again, so a model
     * built with nulls, such as the default one, still yields non-null text fields.
     */
    public static final WorkoutExerciseItem toWorkoutExerciseItem(ExerciseDetailUiModel exerciseDetailUiModel) {
        Intrinsics.checkNotNullParameter(exerciseDetailUiModel, "<this>");
        // The title fills both title positions of WorkoutExerciseItem and name is never read, so a
        // name that differs from the title is lost.
        String image = exerciseDetailUiModel.image;
        if (image == null) {
            image = "https://images.example/tasks/no-photo.jpg";
        }
        String observationsStaff = exerciseDetailUiModel.observationsStaff;
        if (observationsStaff == null) {
            observationsStaff = "";
        }
        String observationsMember = exerciseDetailUiModel.observationsMember;
        if (observationsMember == null) {
            observationsMember = "";
        }
        String description = exerciseDetailUiModel.description;
        if (description == null) {
            description = "";
        }
        // The arguments the mask 282768 left at their defaults are written out: no super serie,
        // no thumbnail, typeWorkout -1, no platform integration, 0 series.
        return new WorkoutExerciseItem(exerciseDetailUiModel.title, exerciseDetailUiModel.id, exerciseDetailUiModel.type, exerciseDetailUiModel.order, null, exerciseDetailUiModel.title, image, null, exerciseDetailUiModel.video, exerciseDetailUiModel.videoEmbedded, exerciseDetailUiModel.restTime, exerciseDetailUiModel.idMuscleGroup, -1, exerciseDetailUiModel.idExercise, WorkoutPlatformType.N0T_INTEGRATION, observationsStaff, observationsMember, description, Integer.valueOf(0), exerciseDetailUiModel.muscleGroup, exerciseDetailUiModel.muscleGroupSet, StateExercise.Companion.getType(exerciseDetailUiModel.state.getIdStateExercise()), exerciseDetailUiModel.cancellationReason, exerciseDetailUiModel.series);
    }
}
