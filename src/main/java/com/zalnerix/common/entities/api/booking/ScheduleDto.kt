/*
 * Holds one scheduled class session as it arrives from the API. It can be passed between Android
 * components as a Parcelable and can be turned into the UI-layer Schedule model. The parcel
 * constructor reads values in exactly the order writeToParcel writes them. Each nullable nested
 * object or list is preceded by a 0/1 presence flag, and each list also by its element count.
 * toSchedule flattens activity, booking, room, staff and access data into Schedule, falling back
 * to white or an empty string when parsing fails.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.booking.maps.BookingPlaceMapDto
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDtoKt
import com.zalnerix.common.entities.uimodel.booking.Schedule
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.parcelize.parcelableCreator

/**
 * Booking-related fields are vars so they can be updated in place, for example after the user
 * books or favorites the session; bookingWaitType defaults to -1 when the source omits it.
 */
data class ScheduleDto(
    val accessInfo: AccessInfo,
    val activity: Activity,
    val assistants: Int,
    var bookingInfo: BookingInfo,
    var bookingState: Int,
    var bookingStateText: String?,
    var bookingWaitType: Int = -1,
    var orderBookingWaitText: String? = null,
    var orderBookingWait: Int? = null,
    val capacityAssistant: Int,
    val currentState: Int,
    val duration: Int,
    val id: Int,
    val publicToken: String,
    val room: Room,
    val scaleDifficulty: ScaleDifficulty?,
    val scheduleAccess: ScheduleAccess,
    val staff: Staff?,
    val timeEnd: String,
    val timeStart: String,
    var places: ArrayList<PlaceReservationInfo>? = null,
    var bookingPlaceMap: BookingPlaceMapDto? = null,
    var favorite: Boolean = false,
    var bookedMemberResumen: List<MemberPublicProfileDto>?,

    ) : Parcelable {
    /**
     * Reads are strictly positional, so any field added, removed or reordered here must be
     * mirrored in writeToParcel. The readString()!! calls throw if that position holds a null.
     */
    constructor(parcel: Parcel) : this(
        AccessInfo.CREATOR.createFromParcel(parcel),
        Activity.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        BookingInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.let { if (it.readInt() == 0) null else it.readInt() },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        Room.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ScaleDifficulty.CREATOR.createFromParcel(parcel),
        ScheduleAccess.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Staff.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.let {
            // A leading 0 means the list was null; otherwise the element count and the elements
            // follow, as written in writeToParcel.
            if (it.readInt() == 0) null else {
                // Element count followed by the elements themselves, as written in writeToParcel
                val size = it.readInt()
                ArrayList<PlaceReservationInfo>(size).apply {
                    repeat(size) { _ -> add(PlaceReservationInfo.CREATOR.createFromParcel(it)) }
                }
            }
        },
        parcel.let {
            // The place map uses the parcelize-generated creator, while writeToParcel writes it
            // through its own writeToParcel, so both sides share its format.
            if (it.readInt() == 0) null else parcelableCreator<BookingPlaceMapDto>().createFromParcel(it)
        },
        parcel.readInt() != 0,
        parcel.let {
            // Same flag, count and elements layout as places, read back into an ArrayList.
            if (it.readInt() == 0) null else {
                val size = it.readInt()
                ArrayList<MemberPublicProfileDto>(size).apply {
                    repeat(size) { _ -> add(MemberPublicProfileDto.CREATOR.createFromParcel(it)) }
                }
            }
        }
    )

    /**
     * Reports no special contents flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must line up one-to-one with a read in the parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        accessInfo.writeToParcel(parcel, flags)
        activity.writeToParcel(parcel, flags)
        parcel.writeInt(assistants)
        bookingInfo.writeToParcel(parcel, flags)
        parcel.writeInt(bookingState)
        parcel.writeString(bookingStateText)
        parcel.writeInt(bookingWaitType)
        parcel.writeString(orderBookingWaitText)
        // A nullable Int needs a flag because readInt cannot express null: null writes just 0,
        // while 5 writes 1 then 5.
        if (orderBookingWait == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderBookingWait!!)
        }
        parcel.writeInt(capacityAssistant)
        parcel.writeInt(currentState)
        parcel.writeInt(duration)
        parcel.writeInt(id)
        parcel.writeString(publicToken)
        room.writeToParcel(parcel, flags)
        // A nested nullable Parcelable uses the same 0/1 flag before its own fields.
        if (scaleDifficulty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            scaleDifficulty.writeToParcel(parcel, flags)
        }
        scheduleAccess.writeToParcel(parcel, flags)
        if (staff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            staff.writeToParcel(parcel, flags)
        }
        parcel.writeString(timeEnd)
        parcel.writeString(timeStart)
        // Three places write 1, 3, then three entries; null writes only 0. An empty list writes 1,
        // 0.
        if (places == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(places!!.size)
            places!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (bookingPlaceMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bookingPlaceMap!!.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an Int, and the constructor treats any nonzero value as true.
        parcel.writeInt(if (favorite) 1 else 0)
        if (bookedMemberResumen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookedMemberResumen!!.size)
            bookedMemberResumen!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Copies most values straight across and derives only the band color, assistant summaries and
     * access start time.
     */
    fun toSchedule(): Schedule {
        return Schedule(
            id = id,
            idActivity = activity.id,
            name = activity.name,
            bandColor = try {
                // colorScheduler is stored without a leading '#', so "FF0000" becomes "#FF0000",
                // which is red. A malformed or missing value makes parseColor throw, and the band
                // falls back to white.
                Color(android.graphics.Color.parseColor("#${activity.colorScheduler}"))
            } catch (e: Exception) {
                Color.White
            },
            timeStart = timeStart,
            timeEnd = timeEnd,
            stateLabel = bookingStateText,
            state = bookingState,
            isPremium = bookingInfo.isPayment,
            isStreaming = bookingInfo.isStreaming,
            bookedPlaces = bookingInfo.bookedPlaces,
            assistantResume = bookedMemberResumen?.map { MemberPublicProfileDtoKt.toMemberPublicProfile(it) } ?: emptyList(),
            urlImage = activity.urlPhoto,
            idWorkout = bookingInfo.idWorkout,
            isWorkout = bookingInfo.isWorkout,
            isFavorite = favorite,
            staff = staff,
            room = room.room,
            seatByRow = bookingInfo.seatByRow,
            isNumberedSeat = bookingInfo.isNumberedSeat,
            description = activity.description,
            amountCredits = bookingInfo.amountCredits,
            urlStreaming = bookingInfo.urlStreaming,
            duration = duration,
            level = scaleDifficulty?.name,
            orderWaitQueueText = orderBookingWaitText,
            orderWaitQueue = orderBookingWait,
            capacityAssistants = capacityAssistant,
            accessStartTime = try {
                // Reformats the access time from seconds to minutes precision, so "07:30:00"
                // becomes "07:30". Any parse failure, including a null input, yields an empty
                // string.
                SimpleDateFormat("HH:mm:ss").parse(scheduleAccess.startTimeAccessWithBooking).let {
                    Calendar.getInstance().let { c ->
                        c.time = it
                        SimpleDateFormat("HH:mm").format(c.time)
                    }
                }
            } catch (e: Exception) {
                ""
            }
        )
    }

    /**
     * Named CREATOR so the platform finds it when unparcelling; it delegates to the parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleDto> {
        override fun createFromParcel(parcel: Parcel): ScheduleDto {
            return ScheduleDto(parcel)
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<ScheduleDto?> {
            return arrayOfNulls(size)
        }
    }

}
