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

/**
 * Route constants for the self-assigned workout flow. Every destination built with 4 here carries
 * a typed argument list, and the one built with 6 carries null.
 */
public abstract class SelfAssignedWorkoutRoutes {

    /**
     * The route string is kept exactly as written, because SelfAssignedWorkoutListScreen uses this
     * route as the start destination of its NavHost.
     */
    public static final NavDestination selfAssignedWorkoutListRoute = new NavDestination(6, "selfAssingnedWorkoutList", null);

    public static final NavDestination selfAssignedWorkoutTemplateRoute = new NavDestination(4, "selfAssignedWorkoutTemplate",
            ListUtils.listOf(new NavArgument("workoutTemplateData", new ClassNavType(PreviewSelfAssignedWorkoutData.class))));
    /**
     * The three arguments are declared in this order: template id, favorite flag, ownership flag.
     * Callers building the route must supply values in the same order and with the same types.
     */
    public static final NavDestination selfAssignedProgramTemplateRoute = new NavDestination(4, "selfAssignedProgramTemplate",
            ListUtils.listOfArrayOf(new NavArgument[]{new NavArgument("programTemplateId", NavArgumentValue.stringType), new NavArgument("programIsFavorite", NavArgumentValue.boolType), new NavArgument("isMyProgram", NavArgumentValue.boolType)}));
    public static final NavDestination showDetailExerciseRoute = new NavDestination(4, "showDetailExercise",
            ListUtils.listOfArrayOf(new NavArgument[]{new NavArgument("exercise", new ClassNavType(WorkoutExerciseItem.class)), new NavArgument("workoutTemplateId", NavArgumentValue.stringType)}));
    /**
     * This takes a ProgramItemDetailsDto, unlike showDetailExerciseRoute, which takes a
     * WorkoutExerciseItem. The two routes cannot share arguments.
     */
    public static final NavDestination showProgramDetailExerciseRoute = new NavDestination(4, "showProgramDetailExercise",
            ListUtils.listOfArrayOf(new NavArgument[]{new NavArgument("programItemDetail", new ClassNavType(ProgramItemDetailsDto.class)), new NavArgument("programTemplateId", NavArgumentValue.stringType)}));
    /**
     * The route string starts with an upper-case letter. Route lookups compare the exact text, so
     * keep the case when navigating here.
     */
    public static final NavDestination showHistoricalExerciseRoute = new NavDestination(4, "ShowHistoricalExercise",
            ListUtils.listOfArrayOf(new NavArgument[]{new NavArgument("idExercise", new ClassNavType(BasicValue.class)), new NavArgument("titleExercise", new ClassNavType(BasicValue.class))}));

}
