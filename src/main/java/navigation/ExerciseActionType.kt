package navigation

/**
 * Whether an add-or-replace screen adds a new item or replaces the selected one; screens pass the
 * ordinal as their "action" argument, so ADD is 0 and REPLACE is 1.
 */
enum class ExerciseActionType {
    ADD,
    REPLACE,
}
