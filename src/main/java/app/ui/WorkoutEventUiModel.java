package app.ui;

/**
 * Permission state that the save-workout screens (app.workout3 StateSaveWorkoutUI and the template
 * view models' updateState) carry beside the workout being saved. Every caller in the app passes
 * null and none reads a member, so the class holds nothing.
 */
public final class WorkoutEventUiModel {
}
