/*
 * Turns one program item from the API into the screen model and carries it between Android
 * components as a Parcel. toWorkoutItemInProgram resolves the state once, then copies the shared
 * fields into whichever item subtype the set id selects. writeToParcel and createFromParcel must
 * list the same fields in the same order. Nullable numbers and images go through a flag-then-value
 * scheme: writeNullableInt and writeNullableImage write it, and Parcel.readNullableInt and the
 * inline flag checks read it back.
 */
package com.zalnerix.common.entities.api.workout.programs

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.workout.program.VirtualEventType
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

/**
 * One item of a training program as the API sends and takes it. Which kind of item it is comes
 * from which id is set: idActivity, idSport, idVirtualEvent or idWorkout. dateState and idState
 * are only read from the API; the item-to-DTO mappings never fill them.
 */
data class ProgramItemDetailsDto(
    val idProgramDetail: String,
    val name: String,
    val dayInWeek: Int,
    val week: Int,
    val orderInDay: Int,
    val technicalNotes: String? = null,
    val description: String? = null,
    val imgUrl: String? = null,
    val dateTimeStart: String? = null,
    val duration: Int? = null,
    val anotations: String? = null,
    val idActivity: Int? = null,
    val idSport: Int? = null,
    val distance: Double? = null,
    val distanceTypeId: Int? = null,
    val idVirtualEvent: Int? = null,
    val virtualEventType: Int? = null,
    val virtualEventUrl: String? = null,
    val image: Image? = null,
    val imageThumbnail: Image? = null,
    val idWorkout: String? = null,
    val dateState: String? = null,
    val idState: Int? = null
) : Parcelable {

    /**
     * Builds the UI item for whichever id is set, checked in the order activity, sport, virtual
     * event, workout; an item with none of them gives null. A workout item has no Int id of its
     * own, so it gets -1.
     */
    fun toWorkoutItemInProgram(): WorkoutItemInProgram? {
        // The state is resolved once before the when, so every branch passes the same typeState;
        // idState may be null here.
        val state = ProgramItemState.getType(idState)
        // The first matching branch wins. For example, an item with idSport = 3 and idWorkout =
        // "w1" becomes a SportInProgram, and its idWorkout is not carried over.
        return when {
            // The activity branch carries no distance, image or URL fields, even when the DTO has
            // them.
            idActivity != null -> WorkoutItemInProgram.ActivityInProgram(
                id = idActivity,
                idProgramDetails = idProgramDetail,
                name = name,
                day = dayInWeek,
                week = week,
                orderInDay = orderInDay,
                technicalNotes = technicalNotes,
                description = description,
                imgUrl = imgUrl,
                dateTimeStart = dateTimeStart,
                dateState = dateState,
                typeState = state,
                duration = duration,
                anotations = anotations
            )

            // Only the sport branch passes distance on, with distanceTypeId handed over unchanged
            // as distanceType.
            idSport != null -> WorkoutItemInProgram.SportInProgram(
                id = idSport,
                idProgramDetails = idProgramDetail,
                name = name,
                day = dayInWeek,
                week = week,
                orderInDay = orderInDay,
                technicalNotes = technicalNotes,
                description = description,
                imgUrl = imgUrl,
                dateTimeStart = dateTimeStart,
                dateState = dateState,
                typeState = state,
                duration = duration,
                anotations = anotations,
                distance = distance,
                distanceType = distanceTypeId
            )

            // A missing virtualEventType falls back to CATALOG's id before the lookup, and a
            // missing URL becomes an empty string, so this item always gets a non-null url.
            idVirtualEvent != null -> WorkoutItemInProgram.VirtualEventInProgram(
                id = idVirtualEvent,
                idProgramDetails = idProgramDetail,
                name = name,
                day = dayInWeek,
                week = week,
                orderInDay = orderInDay,
                technicalNotes = technicalNotes,
                description = description,
                imgUrl = imgUrl,
                dateTimeStart = dateTimeStart,
                dateState = dateState,
                typeState = state,
                duration = duration,
                type = VirtualEventType.getType(virtualEventType ?: VirtualEventType.CATALOG.id),
                url = virtualEventUrl.orEmpty(),
                anotations = anotations,
                image = image,
                imageThumbnail = imageThumbnail
            )

            // The workout's own string id travels in idWorkout; images, distance and URL are not
            // carried.
            idWorkout != null -> WorkoutItemInProgram.WorkoutInProgram(
                id = -1,
                idProgramDetails = idProgramDetail,
                name = name,
                day = dayInWeek,
                week = week,
                orderInDay = orderInDay,
                technicalNotes = technicalNotes,
                description = description,
                imgUrl = imgUrl,
                dateTimeStart = dateTimeStart,
                dateState = dateState,
                typeState = state,
                duration = duration,
                idWorkout = idWorkout
            )

            else -> null
        }
    }

    /**
     * Field order must match createFromParcel. Nullable numbers and images are preceded by a
     * presence flag (0 = null, 1 = value follows).
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The non-null strings are written without a flag because createFromParcel reads them back
        // with !!.
        out.writeString(idProgramDetail)
        out.writeString(name)
        out.writeInt(dayInWeek)
        out.writeInt(week)
        out.writeInt(orderInDay)
        out.writeString(technicalNotes)
        out.writeString(description)
        out.writeString(imgUrl)
        out.writeString(dateTimeStart)
        // If duration is 45, this writes 1 and then 45; if it is null, it writes only 0. The
        // reader therefore consumes one or two ints depending on the flag.
        writeNullableInt(out, duration)
        out.writeString(anotations)
        writeNullableInt(out, idActivity)
        writeNullableInt(out, idSport)
        // distance is a Double, so it cannot go through writeNullableInt; the same flag scheme is
        // written inline and matched by the inline readInt/readDouble in createFromParcel.
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(distance)
        }
        writeNullableInt(out, distanceTypeId)
        writeNullableInt(out, idVirtualEvent)
        writeNullableInt(out, virtualEventType)
        // Nullable strings need no flag, since Parcel.writeString and readString round-trip null
        // themselves.
        out.writeString(virtualEventUrl)
        // After its flag, each image writes itself through Image.writeToParcel with the same
        // flags, and createFromParcel reads it back with Image.createFromParcel.
        writeNullableImage(out, image, flags)
        writeNullableImage(out, imageThumbnail, flags)
        out.writeString(idWorkout)
        out.writeString(dateState)
        writeNullableInt(out, idState)
    }

    /**
     * Writes the presence flag that Parcel.readNullableInt in the companion expects before any
     * value.
     */
    private fun writeNullableInt(out: Parcel, value: Int?) {
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
    }

    /**
     * Flag-then-value writer for an Image; the matching reads are the inline readInt checks in
     * createFromParcel.
     */
    private fun writeNullableImage(out: Parcel, value: Image?, flags: Int) {
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            value.writeToParcel(out, flags)
        }
    }

    /**
     * 0 means the Parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<ProgramItemDetailsDto> {
        /**
         * Kotlin evaluates named arguments in the order they are written here, so this argument
         * list is the read order and must mirror writeToParcel line for line.
         */
        override fun createFromParcel(parcel: Parcel): ProgramItemDetailsDto = with(parcel) {
            ProgramItemDetailsDto(
                idProgramDetail = readString()!!,
                name = readString()!!,
                dayInWeek = readInt(),
                week = readInt(),
                orderInDay = readInt(),
                technicalNotes = readString(),
                description = readString(),
                imgUrl = readString(),
                dateTimeStart = readString(),
                duration = readNullableInt(),
                anotations = readString(),
                idActivity = readNullableInt(),
                idSport = readNullableInt(),
                distance = if (readInt() == 0) null else readDouble(),
                distanceTypeId = readNullableInt(),
                idVirtualEvent = readNullableInt(),
                virtualEventType = readNullableInt(),
                virtualEventUrl = readString(),
                image = if (readInt() == 0) null else Image.createFromParcel(this),
                imageThumbnail = if (readInt() == 0) null else Image.createFromParcel(this),
                idWorkout = readString(),
                dateState = readString(),
                idState = readNullableInt()
            )
        }

        /**
         * Reads the flag first and reads the value only when the flag is non-zero, so a null
         * consumes one int and a value consumes two.
         */
        private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ProgramItemDetailsDto?> = arrayOfNulls(size)
    }
}
