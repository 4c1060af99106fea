/*
 * Declares the three navigation destinations reached from the calendar. Workout details takes no
 * arguments. The exercise-details and exercise-history destinations type their arguments through
 * ClassNavType, over a WorkoutExerciseItem and over two BasicValue values.
 */
package app.workout.navigation;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import workout.template.ClassNavType;
import navhost.NavArgument;
import navhost.NavDestination;

public abstract class CalendarWorkoutRoutes {
    public static final NavDestination workoutDetailsInCalendarRoute = new NavDestination(6, "workoutDetailsInCalendar", null);
    /**
     * The receiving screen reads the exercise back under the key exerciseValidated, so that name
     * must match on both sides.
     */
    public static final NavDestination workoutExerciseDetailsInCalendarRoute = new NavDestination(4, "workoutExerciseDetailsInCalendar",
            CollectionsKt.listOf(new NavArgument("exerciseValidated", new ClassNavType(WorkoutExerciseItem.class))));
    /**
     * Uses the same idExercise and titleExercise pair, each a BasicValue, as the other
     * historical-exercise routes in this package.
     */
    public static final NavDestination historicalExerciseInCalendarRoute = new NavDestination(4, "historicalExerciseInCalendar",
            ArraysKt.asList(new NavArgument[]{new NavArgument("idExercise", new ClassNavType(BasicValue.class)), new NavArgument("titleExercise", new ClassNavType(BasicValue.class))}));
}
