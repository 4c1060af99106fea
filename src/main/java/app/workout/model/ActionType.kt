package app.workout.model

/**
 * What a workout screen action does: the option picked on an exercise, serie or super serie, a
 * multi-selection action sent to the repository (DELETE_MULTIPLE, CANCEL_MULTIPLE,
 * VALIDATE_MULTIPLE) or a step of the create-workout flow (RESET_WORKOUT, SHOW_WORKOUT).
 */
enum class ActionType {
    ADD_EXERCISE,
    ADD_SERIE,
    ADD_SET,
    BLOCK_DETAILS,
    CANCEL_EXERCISE,
    CANCEL_MULTIPLE,
    CANCEL_SESSION,
    CLONE_SERIE,
    CREATE_BLOCK,
    CREATE_SUPER_SERIES,
    DELETE,
    DELETE_MULTIPLE,
    DIALOG_LOADING,
    EDIT,
    EDIT_RPE,
    EDIT_WEIGHT,
    INFORMATION,
    MODIFY_REST,
    MOVE,
    MOVE_AND_REPLACE_SELECTION,
    OPEN_WEIGHT_RECORDER,
    PREVIEW,
    REMOVE,
    REMOVE_SELECTION,
    REORDER,
    RESET_EXERCISE,
    RESET_WORKOUT,
    SAVE,
    SAVE_TRAINING,
    SELECT_ALL,
    SHOW_HISTORY,
    SHOW_WORKOUT,
    TIMER_CONTROL,
    UNDO,
    VALIDATE_MULTIPLE,
    VALIDATE_SELECTION
}
