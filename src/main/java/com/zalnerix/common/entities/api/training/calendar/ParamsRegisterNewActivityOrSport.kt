/*
 * Request parameters for registering a completed activity or sport, with Gson field names fixed by
 * SerializedName. The ids default to null, the numbers to zero and the date to the moment the
 * object is created.
 */
package com.zalnerix.common.entities.api.training.calendar

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

data class ParamsRegisterNewActivityOrSport(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("idExercise") val idExercise: Int? = null,
    @SerializedName("idActivity") val idActivity: Int? = null,
    @SerializedName("idSport") val idSport: Int? = null,
    @SerializedName("observation") val observation: String = "",
    @SerializedName("dateCompleted") val dateCompleted: String = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        Locale.getDefault()
    ).run {
        /**
         * UTC is set before formatting so the literal 'Z' suffix is accurate; for example, 14:30
         * local time in UTC+2 is written as 12:30:00Z.
         */
        timeZone = TimeZone.getTimeZone("UTC")
        format(Calendar.getInstance().time)
    },
    @SerializedName("duration") val duration: Int = 0,
    @SerializedName("distance") val distance: Int = 0
)
