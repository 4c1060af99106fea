package app.weekday

/** A day of the week, with its java.util.Calendar DAY_OF_WEEK value (Sunday 1 ... Saturday 7). */
enum class WeekDay(@JvmField val calendarDay: Int) {
    SUNDAY(1),
    MONDAY(2),
    TUESDAY(3),
    WEDNESDAY(4),
    THURSDAY(5),
    FRIDAY(6),
    SATURDAY(7),
}
