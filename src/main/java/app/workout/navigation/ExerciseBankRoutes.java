package app.workout.navigation;

import lists.ListUtils;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;

import workout.template.ClassNavType;
import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;

/**
 * Exercise-bank destinations for adding or replacing an exercise.
 */
public abstract class ExerciseBankRoutes {
    public static final NavDestination addOrReplaceExerciseListRoute = new NavDestination(6, "addOrReplaceExerciseList", null);
    /**
     * The selected ExerciseBankItem is passed whole as the only argument.
     */
    public static final NavDestination addOrReplaceExerciseDetailsRoute = new NavDestination(4, "addOrReplaceExerciseDetails",
            ListUtils.listOfArray(new NavArgument[]{new NavArgument("exerciseToDetails", new ClassNavType(ExerciseBankItem.class))}));
}
