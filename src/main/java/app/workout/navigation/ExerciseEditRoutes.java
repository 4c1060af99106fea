/*
 * Declares the destinations reached while editing an exercise: editing its details, viewing its
 * history and controlling its rest time. Each destination has a fixed argument list that the
 * navigation host reads by key.
 */
package app.workout.navigation;

import androidx.navigation.NavType;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.BasicValue;

import resttime.RestTimeDto;

import workout.template.ClassNavType;
import navhost.NavArgument;
import navhost.NavDestination;

public abstract class ExerciseEditRoutes {
    /**
     * Unlike the other exercise arguments in this package, which use ClassNavType over
     * WorkoutExerciseItem, exercise here is a plain string.
     */
    public static final NavDestination detailExerciseEditRoute = new NavDestination(4, "detailExerciseEdit",
            CollectionsKt.listOf(new NavArgument("exercise", NavType.StringType)));
    /**
     * Uses the same idExercise and titleExercise BasicValue pair as the other history routes.
     */
    public static final NavDestination showHistoricalExerciseRoute = new NavDestination(4, "showHistoricalExercise",
            ArraysKt.asList(new NavArgument[]{new NavArgument("idExercise", new ClassNavType(BasicValue.class)), new NavArgument("titleExercise", new ClassNavType(BasicValue.class))}));
    /**
     * The rest time arrives as a RestTimeDto object through ClassNavType, not as a number.
     */
    public static final NavDestination showTimeControlRoute = new NavDestination(4, "showTimeControl",
            CollectionsKt.listOf(new NavArgument("restTime", new ClassNavType(RestTimeDto.class))));

    static {
        // Created but never stored
        new NavDestination(4, "showCloneSerie",
                CollectionsKt.listOf(new NavArgument("serieToEdit", NavType.StringType)));
    }

}
