package app.workout2

/**
 * Key grouping an exercise's historical records by the session they were done in; date is the
 * session's text date ("dd/MM/yyyy HH:mm:ss"), by which the groups are sorted.
 */
data class HistoricalExerciseKey(
    @JvmField val date: String
)
