/*
 * Declares the destinations for previewing a program and the workouts, exercises, exercise history
 * and event details inside it, using androidx NavArgument objects collected by ListUtils. Whole
 * objects such as PreviewSelfAssignedWorkoutData, WorkoutExerciseItem and ProgramItemDetailsDto go
 * through ClassNavType. Ids and flags use the NavArgumentValue string and boolean types.
 */
package app.workout.navigation;

import navhost.NavArgumentValue;

import lists.ListUtils;

import app.workout.ui2.PreviewSelfAssignedWorkoutData;

import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import workout.template.ClassNavType;
import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;

public abstract class WorkoutPreviewRoutes {

    /**
     * Takes the same three arguments as selfAssignedProgramTemplateRoute: the template id string,
     * then the programIsFavorite and isMyProgram flags.
     */
    public static final NavDestination previewProgramRoute = new NavDestination(4, "previewProgram",
            ListUtils.listOfArrayOf(new NavArgument[]{new NavArgument("programTemplateId", NavArgumentValue.stringType), new NavArgument("programIsFavorite", NavArgumentValue.boolType), new NavArgument("isMyProgram", NavArgumentValue.boolType)}));
    /**
     * The workout inside the program arrives as one PreviewSelfAssignedWorkoutData object under
     * workoutTemplateData.
     */
    public static final NavDestination previewWorkoutInProgramRoute = new NavDestination(4, "previewWorkoutInProgram",
            ListUtils.listOf(new NavArgument("workoutTemplateData", new ClassNavType(PreviewSelfAssignedWorkoutData.class))));
    /**
     * Uses the same argument pair as showDetailExercise in SelfAssignedWorkoutRoutes: the exercise
     * object plus its workout template id.
     */
    public static final NavDestination previewExerciseWorkoutRoute = new NavDestination(4, "previewExerciseWorkout",
            ListUtils.listOfArrayOf(new NavArgument[]{new NavArgument("exercise", new ClassNavType(WorkoutExerciseItem.class)), new NavArgument("workoutTemplateId", NavArgumentValue.stringType)}));
    /**
     * WorkoutPreviewScreenRoutes.historicalExercisePreviewRoute uses this same route string,
     * historicalExercise, with the same arguments.
     */
    public static final NavDestination historicalExerciseRoute = new NavDestination(4, "historicalExercise",
            ListUtils.listOfArrayOf(new NavArgument[]{new NavArgument("idExercise", new ClassNavType(BasicValue.class)), new NavArgument("titleExercise", new ClassNavType(BasicValue.class))}));
    /**
     * Carries a ProgramItemDetailsDto together with the program template id, like
     * showProgramDetailExercise.
     */
    public static final NavDestination previewEventDetailRoute = new NavDestination(4, "previewEventDetail",
            ListUtils.listOfArrayOf(new NavArgument[]{new NavArgument("programItemDetail", new ClassNavType(ProgramItemDetailsDto.class)), new NavArgument("programTemplateId", NavArgumentValue.stringType)}));

}
