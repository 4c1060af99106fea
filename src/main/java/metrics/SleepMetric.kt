package metrics

/**
 * The sleep values the health home shows, in display order: time in bed, time asleep and sleep
 * efficiency (a percentage). Callers branch on the ordinal, so a new entry needs a branch in each.
 */
enum class SleepMetric {
    TIME_IN_BED,
    SLEEPING,
    EFFICIENCY
}
