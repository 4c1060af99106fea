/*
 * Declares the destinations for previewing a single workout: the workout itself, built from a
 * PreviewSelfAssignedWorkoutData object, one of its exercises, and that exercise's history.
 */
package app.workout.navigation;

import navhost.NavArgumentValue;

import lists.ListUtils;

import app.workout.ui2.PreviewSelfAssignedWorkoutData;

import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import workout.template.ClassNavType;
import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;

public abstract class WorkoutPreviewScreenRoutes {

    public static final NavDestination previewWorkoutRoute = new NavDestination(4, "previewWorkout",
            ListUtils.listOf(new NavArgument("workoutTemplateData", new ClassNavType(PreviewSelfAssignedWorkoutData.class))));
    /**
     * Arguments are the WorkoutExerciseItem object and the id string of its workout template.
     */
    public static final NavDestination previewExerciseDetailRoute = new NavDestination(4, "previewExerciseDetail",
            ListUtils.listOfArrayOf(new NavArgument[]{new NavArgument("exercise", new ClassNavType(WorkoutExerciseItem.class)), new NavArgument("workoutTemplateId", NavArgumentValue.stringType)}));
    /**
     * Uses the route string historicalExercise, the same as
     * WorkoutPreviewRoutes.historicalExerciseRoute, and the same idExercise and titleExercise
     * arguments.
     */
    public static final NavDestination historicalExercisePreviewRoute = new NavDestination(4, "historicalExercise",
            ListUtils.listOfArrayOf(new NavArgument[]{new NavArgument("idExercise", new ClassNavType(BasicValue.class)), new NavArgument("titleExercise", new ClassNavType(BasicValue.class))}));

}
