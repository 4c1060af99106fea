package app.home

/**
 * Where the home screen goes from the training card: the member's routine, self training, the
 * activity list or detail, the facial recognition flow, or nowhere.
 */
enum class WorkoutNavAction {
    ROUTINE,
    SELF_TRAINING,
    GO_TO_ALL_ACTIVITY_LIST,
    GO_TO_ACTIVITY_DETAIL,
    GO_TO_FACILE_RECONICIMIENTO,
    NOTHING
}
