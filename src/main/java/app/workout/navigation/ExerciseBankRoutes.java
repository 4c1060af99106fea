/*
 * Declares the exercise bank destinations: an add-or-replace list screen with no arguments, and a
 * details screen that receives an ExerciseBankItem.
 */
package app.workout.navigation;

import kotlin.collections.ArraysKt;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;

import workout.template.ClassNavType;
import navhost.NavArgument;
import navhost.NavDestination;

public abstract class ExerciseBankRoutes {
    public static final NavDestination addOrReplaceExerciseListRoute = new NavDestination(6, "addOrReplaceExerciseList", null);
    /**
     * The key exerciseToDetails carries a whole ExerciseBankItem through ClassNavType, so the
     * details screen gets the object and not an id.
     */
    public static final NavDestination addOrReplaceExerciseDetailsRoute = new NavDestination(4, "addOrReplaceExerciseDetails",
            ArraysKt.asList(new NavArgument[]{new NavArgument("exerciseToDetails", new ClassNavType(ExerciseBankItem.class))}));
}
