package com.zalnerix.common.entities.api.booking

/**
 * Calendar days plus the booking rules and any guests, which may be null.
 */
data class CalendarData(

    val calendar: List<Calendar>,

    //Objeto permisos de reserva
    val permission: BookingPermissions,

    //Invitados asociados a la cuenta del user en session (Dueño)
    val guests: List<GuestData>?,

)
