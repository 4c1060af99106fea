package navigation;

/**
 * Base of the delete requests a workout screen holds until the member confirms them
 * (app.workout.model ExerciseState, ExerciseSuperSerieState, ElementsState, SuperSerieOnlyState);
 * the view model tells them apart by their class.
 */
public abstract class NavigationUtils {
}
