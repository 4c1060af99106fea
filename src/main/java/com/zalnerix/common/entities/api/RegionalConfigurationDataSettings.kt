/*
 * Holds one set of regional display settings: numeric unit values with their text labels, date,
 * language and country codes, first week day, a meridian flag and a distance. The SerializedName
 * keys map JSON fields for Gson, and the class moves between Android components as a Parcelable.
 * writeToParcel flattens every field in a fixed order, and Creator.createFromParcel reads them
 * back in that same order, so both lists must change together. CREATOR exposes a Creator instance
 * under the static field name the Android framework looks up.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key comes from each annotation, not the property name, so renaming a property keeps the
 * wire format only if its annotation string is left unchanged.
 */
data class RegionalConfigurationDataSettings(
    @SerializedName("id")
    val id: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("centimeters")
    val centimeters: Double,
    @SerializedName("centimetersText")
    val centimetersText: String,
    @SerializedName("centimetersLargeText")
    val centimetersLargeText: String,
    @SerializedName("meters")
    val meters: Double,
    @SerializedName("metersText")
    val metersText: String,
    @SerializedName("metersTextLarge")
    val metersTextLarge: String,
    @SerializedName("metersAlternative")
    val metersAlternative: Double,
    @SerializedName("metersTextAlternative")
    val metersTextAlternative: String,
    @SerializedName("metersTextLargeAlternative")
    val metersTextLargeAlternative: String,
    @SerializedName("kilometers")
    val kilometers: Double,
    @SerializedName("kilometersText")
    val kilometersText: String,
    @SerializedName("kilometersTextLarge")
    val kilometersTextLarge: String,
    @SerializedName("grams")
    val grams: Double,
    @SerializedName("gramsText")
    val gramsText: String,
    @SerializedName("kilograms")
    val kilograms: Double,
    @SerializedName("kilogramsText")
    val kilogramsText: String,
    @SerializedName("texto_Largo_kg")
    val texto_Largo_kg: String,

    @SerializedName("date")
    val date: String,
    @SerializedName("idDate")
    val idDate: Int,
    @SerializedName("codeLanguage")
    val codeLanguage: String,
    @SerializedName("firstWeekDay")
    val firstWeekDay: Int,
    @SerializedName("codeCountry")
    val codeCountry: String,
    @SerializedName("metros2")
    val metros2: Double,
    @SerializedName("texto_Metros2")
    val texto_Metros2: String,
    @SerializedName("texto_Largo_Metros2")
    val texto_Largo_Metros2: String,
    @SerializedName("fecha2")
    val fecha2: String,
    @SerializedName("showMeridian")
    val showMeridian: Boolean,

    @SerializedName("distance")
    val distance: Double,
    @SerializedName("distanceText")
    val distanceText: String
) : Parcelable {
    // Returns 0 because no field holds a file descriptor, which is the only case this bitmask
    // reports.
    override fun describeContents(): Int {
        return 0
    }

    // The flags argument is not consulted, and every field is written the same way regardless of
    // context. Adding a property means adding a write here and a read at the same position in
    // createFromParcel.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(description)
        out.writeDouble(centimeters)
        out.writeString(centimetersText)
        out.writeString(centimetersLargeText)
        out.writeDouble(meters)
        out.writeString(metersText)
        out.writeString(metersTextLarge)
        out.writeDouble(metersAlternative)
        out.writeString(metersTextAlternative)
        out.writeString(metersTextLargeAlternative)
        out.writeDouble(kilometers)
        out.writeString(kilometersText)
        out.writeString(kilometersTextLarge)
        out.writeDouble(grams)
        out.writeString(gramsText)
        out.writeDouble(kilograms)
        out.writeString(kilogramsText)
        out.writeString(texto_Largo_kg)
        out.writeString(date)
        out.writeInt(idDate)
        out.writeString(codeLanguage)
        out.writeInt(firstWeekDay)
        out.writeString(codeCountry)
        out.writeDouble(metros2)
        out.writeString(texto_Metros2)
        out.writeString(texto_Largo_Metros2)
        out.writeString(fecha2)
        // Parcel is given the Boolean as an Int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        out.writeInt(if (showMeridian) 1 else 0)
        out.writeDouble(distance)
        out.writeString(distanceText)
    }

    class Creator : Parcelable.Creator<RegionalConfigurationDataSettings> {
        /**
         * Each read consumes the next value in write order. If one read has the wrong type or sits
         * in the wrong position, every later field receives shifted data. Each readString() result
         * is asserted non-null with !!, so a parcel holding a null string here throws
         * NullPointerException instead of building a partial object.
         */
        override fun createFromParcel(parcel: Parcel): RegionalConfigurationDataSettings {
            return RegionalConfigurationDataSettings(
                id = parcel.readInt(),
                description = parcel.readString()!!,
                centimeters = parcel.readDouble(),
                centimetersText = parcel.readString()!!,
                centimetersLargeText = parcel.readString()!!,
                meters = parcel.readDouble(),
                metersText = parcel.readString()!!,
                metersTextLarge = parcel.readString()!!,
                metersAlternative = parcel.readDouble(),
                metersTextAlternative = parcel.readString()!!,
                metersTextLargeAlternative = parcel.readString()!!,
                kilometers = parcel.readDouble(),
                kilometersText = parcel.readString()!!,
                kilometersTextLarge = parcel.readString()!!,
                grams = parcel.readDouble(),
                gramsText = parcel.readString()!!,
                kilograms = parcel.readDouble(),
                kilogramsText = parcel.readString()!!,
                texto_Largo_kg = parcel.readString()!!,

                date = parcel.readString()!!,
                idDate = parcel.readInt(),
                codeLanguage = parcel.readString()!!,
                firstWeekDay = parcel.readInt(),
                codeCountry = parcel.readString()!!,
                metros2 = parcel.readDouble(),
                texto_Metros2 = parcel.readString()!!,
                texto_Largo_Metros2 = parcel.readString()!!,
                fecha2 = parcel.readString()!!,
                showMeridian = parcel.readInt() != 0,

                distance = parcel.readDouble(),
                distanceText = parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls. The framework uses it when
         * unparceling typed arrays, so a size of 0 yields an empty array.
         */
        override fun newArray(size: Int): Array<RegionalConfigurationDataSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionalConfigurationDataSettings> = Creator()
    }
}
