package app.ui

import java.util.Locale

// Written for FitResponseCallback (no file held them): today's Google Fit totals as the profile shows them.

/** [value] with [decimals] decimals, in the phone's locale. */
fun formatWithDecimals(decimals: Int, value: Double): String = String.format(Locale.getDefault(), "%.${decimals}f", value)

/** [value] rounded to [decimals] decimals, with no trailing zeros. */
fun formatNumber(decimals: Int, value: Double): String =
    java.math.BigDecimal(value).setScale(decimals, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
