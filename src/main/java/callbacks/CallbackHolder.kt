package callbacks

/**
 * Written for app.workout.exercise.ScreenActionLambda (case 4 runs [callback]): the first commit
 * names it and holds no file for it. Holds one action to run later.
 */
class CallbackHolder(val callback: () -> Unit)
