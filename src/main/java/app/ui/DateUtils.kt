/*
 * Date, locale and text helpers built on SimpleDateFormat and Calendar. Almost every formatter and
 * parser uses Locale.getDefault(), and applyLocale calls Locale.setDefault whenever the saved
 * language differs, so its result affects later output from the other methods. Failures are
 * handled in two ways: formatDateWithZone and formatTime catch everything and return an empty
 * string, while the parse helpers that use !! or unchecked parse throw on text that does not
 * match. getCountryCode falls through SIM, network and locale sources in order before settling on
 * a constant.
 */
package app.ui

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import android.telephony.TelephonyManager
import app.locale.localeFromCode

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

object DateUtils {
    /**
     * Returns a context whose configuration uses the language saved in the app settings.
     * @param context Current context
     */
    fun applyLocale(context: Context): ContextWrapper {
        // A missing preference yields an empty string instead of null, so the JSON parse below
        // always gets a non-null argument.
        val currentLanguage =
            context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE)
                .getString("LANGUAGE_DATA_SETTINGS", "") ?: ""
        // Text that is not valid JSON, or that lacks the codeLanguage key, ends up in the catch,
        // so the device's current default language is used.
        val language = try {
            JSONObject(currentLanguage).getString("codeLanguage") ?: "es"
        } catch (_: Exception) {
            Locale.getDefault().language
        }
        val config = context.resources.configuration
        val sdkInt = Build.VERSION.SDK_INT
        // The locale is changed only when the configuration's first locale has a different
        // language. Otherwise the configuration passes through untouched.
        if (config.locales[0].language != language) {
            val locale = language.localeFromCode()
            // This changes the JVM-wide default locale, which every later SimpleDateFormat in this
            // object picks up.
            Locale.setDefault(locale)

            // On SDK 30 and above a single-entry LocaleList becomes both the default list and the
            // configuration's locales. Older versions set a single locale.
            if (sdkInt >= 30) {
                val localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                config.setLocales(localeList)
            } else {
                config.setLocale(locale)
            }
        }
        // The returned wrapper carries a context created from the adjusted configuration, not the
        // context that was passed in.
        return ContextWrapper(context.createConfigurationContext(config))
    }

    /**
     * Method valid for converting a date/time string from one format to another
     */
    fun convertDateFormat(date: String, inputFormat: String?, outputFormat: String?): String {
        // Both patterns share the default locale. For example, input pattern yyyy-MM-dd and output
        // pattern dd/MM/yyyy turn day 5 of month 3 into 05/03 followed by the year.
        val currentLocale = Locale.getDefault()

        val inputDateFormat = SimpleDateFormat(inputFormat, currentLocale)
        val outputDateFormat = SimpleDateFormat(outputFormat, currentLocale)

        // Text that does not match inputFormat throws ParseException, so callers must supply
        // matching input.
        val parsedDate = inputDateFormat.parse(date)!!
        return outputDateFormat.format(parsedDate)
    }

    fun formatDateWithMonth(context: Context, date: String): String {
        var birthDate = date
        // The input must begin with a yyyy-MM-dd date. SimpleDateFormat.parse throws
        // ParseException on mismatch, so the let block is skipped only when parse returns null.
        val formatInput = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        formatInput.parse(birthDate)?.let {
            val birthDateTime = Calendar.getInstance()
            birthDateTime.time = it
            // Days below 10 get a leading zero, so 7 becomes 07 while 12 stays as it is.
            val day = if (birthDateTime[Calendar.DATE] < 10) {
                "0${birthDateTime[Calendar.DATE]}"
            } else {
                birthDateTime[Calendar.DATE].toString()
            }
            // Calendar.MONTH is zero-based, so March reads index 2 of getMenuLabels. That list
            // needs at least twelve entries of three or more characters, or the lookup or
            // substring throws.
            val monthOfYear =
                getMenuLabels(context)[birthDateTime[Calendar.MONTH]]
                    .substring(0, 3)
                    .uppercase()
            // The result is the padded day, a space and the three-letter month, for example 07 MAR
            // if the label at that index starts with Mar.
            birthDate = String.format("%s %s", day, monthOfYear)
        }
        return birthDate
    }

    fun formatDateWithMonthAndYear(context: Context, date: String): String {
        var birthDate = date
        val formatInput = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        formatInput.parse(birthDate)?.let {
            val birthDateTime = Calendar.getInstance()
            birthDateTime.time = it
            // The resource string receives three values in order: the padded day as text, the full
            // uppercased month label and the year as an Int. Its placeholders must accept them in
            // that order.
            val formatBirthDate = context.getString(R.string.no_shared_label_31_i)
            val day = if (birthDateTime[Calendar.DATE] < 10) {
                "0${birthDateTime[Calendar.DATE]}"
            } else {
                birthDateTime[Calendar.DATE].toString()
            }
            val monthOfYear =
                getMenuLabels(context)[birthDateTime[Calendar.MONTH]].uppercase()
            birthDate = String.format(
                formatBirthDate,
                day,
                monthOfYear,
                birthDateTime[Calendar.YEAR]
            )
        }
        return birthDate
    }

    /**
     * Unknown codes, including an empty string, map to es-ES. For pt, a default-locale country of
     * BR gives pt-BR and any other country gives pt-PT.
     */
    fun toRegionalLanguageTag(language: String): String {
        return when (language) {
            "en" -> "en-US" // English - United States
            "es" -> "es-ES" // Spanish - Spain
            "es_MX" -> "es-rMX"
            "es_AR" -> "es-rAR"
            "gl" -> "gl-ES" // Galician - Spain
            "ca" -> "ca-ES" // Catalan - Spain
            "pt" -> {
                // Check Portuguese regional variant
                val region = Locale.getDefault().country.lowercase(Locale.ROOT)
                if (region == "br") "pt-BR" else "pt-PT" // Brazilian or Portuguese Portuguese
            }
            "it" -> "it-IT" // Italian - Italy
            "eu" -> "eu-ES" // Basque - Spain
            else -> "es-ES" // Default to Spanish - Spain
        }
    }

    /**
     * The extension Date.formatDate inside this object compiles to the same JVM signature,
     * formatDate(Date, String, TimeZone), so this member needs a different JVM name to avoid a
     * clash.
     */
    @JvmName("formatCalendarDate")
    fun formatDate(calendar: Date, dateOutputFormat: String, ianaTimeZone: TimeZone): String = calendar.formatDate(dateOutputFormat, ianaTimeZone)

    /**
     * A new formatter is built on every call, with the zone set before formatting, so the same
     * instant prints differently per zone.
     */
    fun Date.formatDate(dateFormat: String, timeZone: TimeZone): String {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
            this.timeZone = timeZone
        }
        return formatter.format(this)
    }

    fun formatDateDefaultZone(date: Date, pattern: String): String {
        return date.formatDate(pattern, TimeZone.getDefault())
    }

    /**
     * The quoted 'Z' is literal text and the zone is UTC, so timestamp 0 gives
     * 1970-01-01T00:00:00Z whatever the device zone is.
     */
    fun formatUtcTimestamp(timestamp: Long): String {
        val utcFormatPattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val utcTimeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }
        return calendar.time.formatDate(utcFormatPattern, utcTimeZone)
    }

    fun formatDateWithZone(
        date: String,
        format: String,
        timeZoneId: String?,
        months: Array<String>
    ): String {
        // Any failure yields an empty string rather than an exception. This covers an unparsable
        // date, an unknown zone id rejected by ZoneId.of, and a format string that rejects its
        // arguments.
        var formattedDate = ""
        try {
            // The input has no zone marker and is read as UTC wall time.
            val sdfOriginal = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            sdfOriginal.timeZone = TimeZone.getTimeZone("UTC")
            val appointmentDate = sdfOriginal.parse(date)
            if (appointmentDate != null) {
                val appointmentDateTime = Calendar.getInstance()
                // A null zone id means UTC. With a zone two hours ahead, a UTC time of 23:30 falls
                // on the next calendar day, so day, month and year are all read after the shift.
                val timezone =
                    timeZoneId?.let { TimeZone.getTimeZone(ZoneId.of(it)) } ?: TimeZone.getTimeZone(
                        "UTC"
                    )
                appointmentDateTime.apply {
                    timeZone = timezone
                    timeInMillis = appointmentDate.time
                }
                // The day is an Int when it is 10 or more and a padded String otherwise, so the
                // format must use %s for it. With %d, days 1 to 9 throw and the method returns an
                // empty string.
                val appointmentDay =
                    if (appointmentDateTime[Calendar.DATE] >= 10) appointmentDateTime[Calendar.DATE] else "0${appointmentDateTime[Calendar.DATE]}"
                // The months array is indexed from zero by Calendar.MONTH and needs twelve
                // entries. The chosen name is lowercased.
                val appointmentMonth = months[appointmentDateTime[Calendar.MONTH]].lowercase()
                formattedDate =
                    String.format(format, appointmentDay, appointmentMonth, appointmentDateTime[Calendar.YEAR])
            }
        } catch (_: Exception) {
        }
        return formattedDate
    }

    /**
     * Sources are tried in order: SIM, then network, then the configuration's first locale. The
     * first non-blank value wins, and es is used only if all three fail. The returned code is not
     * case-normalised.
     */
    fun getCountryCode(context: Context): String {

        // Null, empty and whitespace-only strings all count as invalid, which lets the next source
        // be tried.
        fun String?.isValidCountryCode(): Boolean = !this.isNullOrBlank()

        fun String?.isValidOrNull(): String? = this.takeIf { it?.isValidCountryCode() == true }

        // Method 1: Get country code from SIM card
        var countryCode: String? = null
        // A missing telephony service or a failed lookup is swallowed, leaving countryCode null so
        // the network source is tried next.
        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            countryCode = telephonyManager.simCountryIso.isValidOrNull()
        } catch (_: Exception) {
        }

        // Method 2: If SIM card is not available, get country code from the network
        if (countryCode == null) {
            try {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                countryCode = telephonyManager.networkCountryIso.isValidOrNull()
            } catch (_: Exception) {
            }
        }

        // Method 3: As fallback, use the locale's country code
        if (countryCode == null) {
            try {
                countryCode = context.resources.configuration.locales[0].country
                if (!countryCode.isValidCountryCode()) {
                    countryCode = null
                }
            } catch (_: Exception) {
            }
            countryCode = countryCode ?: "es"
        }

        return countryCode
    }
    /** Whole years from [date] (written in [dateFormat]) to today, as the settings hub reads a birthdate. */
    fun getAgeFromDate(date: String?, dateFormat: String): Int = ScreenComposables.yearsBetween(date, dateFormat)

    /**
     * Works like formatDateWithZone but reads the 24-hour hour and the minute. A zone-adjusted
     * time of 9:05 yields 09 and 05, while 14:30 yields the Ints 14 and 30, so the format needs %s
     * placeholders.
     */
    fun formatTime(date: String, format: String, timeZoneId: String?): String {
        var formattedTime = ""
        try {
            val sdfOriginal = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            sdfOriginal.timeZone = TimeZone.getTimeZone("UTC")
            val appointmentDate = sdfOriginal.parse(date)

            appointmentDate?.let {
                val appointmentDateTime = Calendar.getInstance()
                val timezone = timeZoneId?.let { id ->
                    TimeZone.getTimeZone(ZoneId.of(id))
                } ?: TimeZone.getTimeZone("UTC")

                appointmentDateTime.timeZone = timezone
                appointmentDateTime.timeInMillis = it.time

                val hourFormatted =
                    if (appointmentDateTime[Calendar.HOUR_OF_DAY] >= 10) appointmentDateTime[Calendar.HOUR_OF_DAY] else "0${appointmentDateTime[Calendar.HOUR_OF_DAY]}"
                val minuteFormatted =
                    if (appointmentDateTime[Calendar.MINUTE] >= 10) appointmentDateTime[Calendar.MINUTE] else "0${appointmentDateTime[Calendar.MINUTE]}"
                formattedTime = String.format(
                    format,
                    hourFormatted,
                    minuteFormatted
                )
            }
        } catch (_: Exception) {
        }
        return formattedTime
    }

    /**
     * Input that does not match yyyy-MM-dd throws instead of returning a fallback calendar.
     */
    fun parseDateToCalendar(date: String): Calendar {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return Calendar.getInstance().apply { time = sdf.parse(date)!! }
    }

    /**
     * The zone set on the formatter decides which instant the wall-clock text is taken to mean.
     * Text that does not match the pattern throws.
     */
    fun String.parseDate(dateFormat: String, timeZone: TimeZone): Date {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
            this.timeZone = timeZone
        }
        return formatter.parse(this)!!
    }

    /**
     * In the default pattern Z is quoted literal text, so the time is taken as UTC because of the
     * formatter's zone, not because of the suffix.
     */
    fun parseUtcDate(date: String, pattern: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): Date {
        return date.parseDate(pattern, TimeZone.getTimeZone("UTC"))
    }

    fun parseDateWithFormat(date: String?, dateFormat: String): Date {
        val format = SimpleDateFormat(dateFormat, Locale.getDefault())
        return format.parse(date)!!
    }

    fun isValidEmail(email: String): Boolean {
        // The whole text must be the address; its local part also takes + and %, as
        // Patterns.EMAIL_ADDRESS does.
        val pattern =
            Regex("[a-zA-Z0-9+._%-]+@[a-zA-Z0-9-.]+[.][a-zA-Z0-9-.]{2,}")
        // matchEntire returns null unless the whole string matches, so surrounding spaces or extra
        // text make the result false.
        val matcher = pattern.matchEntire(email)?.value
        return !matcher.isNullOrEmpty()
    }

    fun String.formatUtcDate(
        format: String,
        timeZone: TimeZone
    ): String {
        // The receiver must follow the default UTC pattern of parseUtcDate. The parsed instant is
        // then rendered in the given zone.
        return parseUtcDate(this)
            .formatDate(format, timeZone)
    }
}
