package items

/**
 * Written for app.workout.exercise.ScreenActionLambda (case 9 passes one as a view model's
 * parameter): the first commit names it and holds no file for it. No member of it is read there.
 */
interface TrainingItem
