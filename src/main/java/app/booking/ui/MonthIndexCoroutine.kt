package app.booking.ui

/** Scrolls the month list to the item of [displayedMonth] within [yearRange]. */
class MonthIndexCoroutine(
    val listState: B.G_2,
    val year: Int,
    val yearRange: uh.j_2,
    val displayedMonth: T.i_2,
) {

    suspend operator fun invoke(scope: Ah.E_2) {
        val firstYear = yearRange.z
        // Months count from the first year in the range, twelve per year, with months starting at
        // 1; for example year 2 years after the first and month 3 gives index 26.
        val index = (year - firstYear) * 12 + displayedMonth.b - 1
        B.G_2.j(listState, index)
    }
}
