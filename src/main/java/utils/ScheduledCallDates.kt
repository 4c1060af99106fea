package utils

import android.content.Context
import app.ui.DateUtils
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/** The current time written in this time zone with the UTC pattern of the API dates. */
fun TimeZone.currentDate(): String = DateUtils.formatDate(Date(), UTC_PATTERN, this)

/** Parses the text with the pattern in the device's zone; throws when it does not match. */
fun String.toDate(pattern: String): Date = DateUtils.parseDateWithFormat(this, pattern)

/**
 * The hour of this UTC date in the given zone (UTC when null), as format applied to the two-digit
 * hour and minute; empty when the date cannot be read.
 */
fun String.formatHour(format: String, zoneIana: String?): String = DateUtils.formatTime(this, format, zoneIana)

/**
 * This UTC date shown in the origin zone (UTC when null) with the pattern and the locale's month
 * and day names; empty when the date cannot be read.
 */
fun String.formatDate(pattern: String, locale: Locale, origin: String?): String = try {
    val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.parse(this)
    SimpleDateFormat(pattern, locale).apply {
        timeZone = origin?.let { TimeZone.getTimeZone(ZoneId.of(it)) } ?: TimeZone.getTimeZone("UTC")
    }.format(utc!!)
} catch (_: Exception) {
    ""
}

/** The locale of the language chosen in the app settings (the device's when none is stored). */
fun Context.setConfigurationLocale(): Locale = DateUtils.applyLocale(this).resources.configuration.locales[0]

/**
 * Whether the session can be joined: from minutesBefore minutes before its start until the same
 * span after it.
 */
fun isStartButtonVisible(sessionDate: Date, currentDate: Date, minutesBefore: Int): Boolean {
    val window = minutesBefore * 60_000L
    return currentDate.time >= sessionDate.time - window && currentDate.time <= sessionDate.time + window
}
