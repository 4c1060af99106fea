/*
 * Holds booking and wait-queue settings and lets Android pass them between components as a
 * Parcelable. writeToParcel writes each field in declaration order, with booleans as 1 or 0, and
 * the Parcel constructor reads them back in that same order. The two lists must stay aligned field
 * for field, because adding, removing or reordering one field on a single side shifts every later
 * value.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class BookingPermissions(
    val amountDays: Int,
    val amountHours: Int,
    val amountMinutesOfBookingsUntil: Int,
    val amountMinutesToAccessUntil: Int,
    val amountMinutesToAccessWithBookingFrom: Int,
    val bookingType: Int,
    val canBook: Boolean,
    val canBookFromOtherPlatform: Boolean,
    val isActiveStreaming: Boolean,
    val isHideCapacityAndAvailability: Boolean,
    val isSetupByHours: Boolean,                                      //true ==>> Permite las reservas de Horas. false ==>> Solo permite las reservas por Día
    val mustShowStaffOnSchedule: Boolean,
    val origin: Int,
    val timeResetBookings: String,

    //Lista de espera
    val isActiveWaitQueue: Boolean,    //True = Tiene lista de espera activa
    val isActiveWaitQueueNotification: Boolean,    //True = Tiene notificaciones de lista de espera activas
    val isActiveWaitQueueAutomatic: Boolean,   //True = Tiene lista de espera - Modo automatico entra directamente
    val amountMinutesFromActivityWaitQueue: Int,// numero de minutos anticipales que se notifica al app que entró a la lista de espera
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, and any int other than 0 becomes
     * true. Because timeResetBookings uses !!, a parcel holding null at that position throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amountDays)
        parcel.writeInt(amountHours)
        parcel.writeInt(amountMinutesOfBookingsUntil)
        parcel.writeInt(amountMinutesToAccessUntil)
        parcel.writeInt(amountMinutesToAccessWithBookingFrom)
        parcel.writeInt(bookingType)
        // Booleans go out as 1 or 0 ints so the constructor's != 0 checks can turn them back into
        // booleans.
        parcel.writeInt(if (canBook) 1 else 0)
        parcel.writeInt(if (canBookFromOtherPlatform) 1 else 0)
        parcel.writeInt(if (isActiveStreaming) 1 else 0)
        parcel.writeInt(if (isHideCapacityAndAvailability) 1 else 0)
        parcel.writeInt(if (isSetupByHours) 1 else 0)
        parcel.writeInt(if (mustShowStaffOnSchedule) 1 else 0)
        parcel.writeInt(origin)
        // The one string sits between origin and isActiveWaitQueue, and the constructor reads it
        // in exactly that slot.
        parcel.writeString(timeResetBookings)
        parcel.writeInt(if (isActiveWaitQueue) 1 else 0)
        parcel.writeInt(if (isActiveWaitQueueNotification) 1 else 0)
        parcel.writeInt(if (isActiveWaitQueueAutomatic) 1 else 0)
        parcel.writeInt(amountMinutesFromActivityWaitQueue)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a creator named CREATOR to rebuild instances. createFromParcel hands the
     * parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<BookingPermissions> {
        override fun createFromParcel(parcel: Parcel): BookingPermissions {
            return BookingPermissions(parcel)
        }

        override fun newArray(size: Int): Array<BookingPermissions?> {
            // Returns a typed array of size null entries for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
