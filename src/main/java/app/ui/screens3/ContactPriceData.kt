package app.ui.screens3

import androidx.annotation.StringRes

// Written for app/ui/screens3/ScreenLambda (last case): the first commit names it (Vf.ExerciseData)
// and holds no file for it.
/**
 * The contact details and, when [showsPrice], the price shown by ScreenLambda's summary cards; the
 * unit of [priceUnit] follows the price when there is a non-zero [amount].
 */
data class ContactPriceData(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val showsPrice: Boolean,
    val price: Double,
    val amount: Double?,
    val priceUnit: PriceUnit,
)

/** The unit a price is given in, as the string resource of its abbreviation. */
data class PriceUnit(@StringRes val abbreviation: Int)
