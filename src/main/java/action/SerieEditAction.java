package action;

/**
 * What happened to a serie of the workout details list, paired with the serie on the screen's
 * update events: it replaced the serie with the same id, was added, or was removed.
 * Written for training.workoutdetails.WorkoutDetailsObserver: the first commit names it and holds no file for it.
 */
public enum SerieEditAction {
    REPLACE,
    ADD,
    REMOVE
}
