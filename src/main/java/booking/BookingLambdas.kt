package booking

/**
 * Written for app.exercise.ui.BookedActivityScreens: the first commit names it and holds no file
 * for it. [inputHandler] is the booked activity form field's change handler: that field shows a
 * fixed empty value, so input is not kept.
 */
object BookingLambdas {
    @JvmField
    val inputHandler: (String) -> Unit = {}
}
