package induction.assistant

/**
 * Result of a booking request on the induction booking screens. GoExternalAppointment carries
 * (title, provider name, url) of an appointment held outside the app.
 */
sealed class BookingResponseState {
    object SoldOut : BookingResponseState()

    object AllowOverbooking : BookingResponseState()

    object AlreadyBooked : BookingResponseState()

    object Booked : BookingResponseState()

    object Cancelled : BookingResponseState()

    class GoExternalAppointment(val appointment: Triple<String, String, String>) : BookingResponseState()

    fun handle(
        onSoldOut: () -> Unit,
        onAllowOverbooking: () -> Unit,
        onAlreadyBooked: () -> Unit,
        onBooked: () -> Unit,
        onCancelled: () -> Unit,
        onGoExternalAppointment: (Triple<String, String, String>) -> Unit,
    ) {
        when (this) {
            SoldOut -> onSoldOut()
            AllowOverbooking -> onAllowOverbooking()
            AlreadyBooked -> onAlreadyBooked()
            Booked -> onBooked()
            Cancelled -> onCancelled()
            is GoExternalAppointment -> onGoExternalAppointment(appointment)
        }
    }
}
