/*
 * Declares the destinations of the self-assigned workout flow. They cover the argument-free list
 * screen that WorkoutExerciseMapper uses as its start destination, and template screens for a
 * workout or a program. They also cover exercise detail screens reached from each template, and
 * exercise history. Argument names are the keys the receiving screens read.
 */
package app.workout.navigation;

import androidx.navigation.NavType;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.workout.ui2.PreviewSelfAssignedWorkoutData;

import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import workout.template.ClassNavType;
import navhost.NavArgument;
import navhost.NavDestination;

public abstract class SelfAssignedWorkoutRoutes {

    /**
     * WorkoutExerciseMapper passes this route string as the NavHost start destination, so changing
     * it changes where the list flow opens.
     */
    public static final NavDestination selfAssignedWorkoutListRoute = new NavDestination(6, "selfAssingnedWorkoutList", null);

    /**
     * The workout template arrives as one PreviewSelfAssignedWorkoutData object, while the program
     * template below arrives as an id plus two flags.
     */
    public static final NavDestination selfAssignedWorkoutTemplateRoute = new NavDestination(4, "selfAssignedWorkoutTemplate",
            CollectionsKt.listOf(new NavArgument("workoutTemplateData", new ClassNavType(PreviewSelfAssignedWorkoutData.class))));
    /**
     * Takes the template id as a string, then programIsFavorite and isMyProgram as booleans.
     */
    public static final NavDestination selfAssignedProgramTemplateRoute = new NavDestination(4, "selfAssignedProgramTemplate",
            ArraysKt.asList(new NavArgument[]{new NavArgument("programTemplateId", NavType.StringType), new NavArgument("programIsFavorite", NavType.BoolType), new NavArgument("isMyProgram", NavType.BoolType)}));
    /**
     * Pairs the whole WorkoutExerciseItem with the id string of the workout template it belongs
     * to.
     */
    public static final NavDestination showDetailExerciseRoute = new NavDestination(4, "showDetailExercise",
            ArraysKt.asList(new NavArgument[]{new NavArgument("exercise", new ClassNavType(WorkoutExerciseItem.class)), new NavArgument("workoutTemplateId", NavType.StringType)}));
    /**
     * Program counterpart of showDetailExercise: it passes a ProgramItemDetailsDto and the program
     * template id.
     */
    public static final NavDestination showProgramDetailExerciseRoute = new NavDestination(4, "showProgramDetailExercise",
            ArraysKt.asList(new NavArgument[]{new NavArgument("programItemDetail", new ClassNavType(ProgramItemDetailsDto.class)), new NavArgument("programTemplateId", NavType.StringType)}));
    /**
     * The route string is ShowHistoricalExercise with a capital S, which differs only in case from
     * the one in ExerciseEditRoutes; the arguments are the same idExercise and titleExercise pair.
     */
    public static final NavDestination showHistoricalExerciseRoute = new NavDestination(4, "ShowHistoricalExercise",
            ArraysKt.asList(new NavArgument[]{new NavArgument("idExercise", new ClassNavType(BasicValue.class)), new NavArgument("titleExercise", new ClassNavType(BasicValue.class))}));

}
