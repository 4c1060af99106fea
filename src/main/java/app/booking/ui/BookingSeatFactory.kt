/*
 * One zero-argument lambda that does one of three jobs, chosen by kind, which each constructor
 * fixes. Kind 0 builds a DatePickerStateHolder, kind 1 builds an EmbeddedViewHolder and returns
 * its layoutNode, and kind 2 handles a tap on a booking seat and returns Unit. Every constructor
 * reuses the slots first to fifth and index, so what a slot holds depends on kind, and invoke
 * casts each slot back to the type its constructor stored.
 */
package app.booking.ui

import android.content.Context
import android.view.View
import app.compose.content.CompositionContext
import androidx.compose.runtime.MutableState
import app.compose.content.ParentCompositionContext
import app.compose.interop.EmbeddedViewHolder
import app.compose.node.LayoutOwner
import app.compose.saveable.StateRegistry
import app.dates.DateFilter
import app.ranges.NumberRange
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumbered
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import java.util.Locale
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class BookingSeatFactory : Lambda<Any?>, Function0<Any?> {
    /**
     * Picks the branch of invoke. The constructors set only 0, 1 or 2, and any value other than 0
     * or 1 runs the seat branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val index: Int
    val fifth: Any?

    constructor(context: Context, factory: Function1<*, *>, parent: ParentCompositionContext, registry: StateRegistry, compositeKey: Int, view: View) : super(0) {
        kind = 1
        first = context
        second = factory
        third = parent
        fourth = registry
        index = compositeKey
        fifth = view
    }

    /**
     * For a seat tap, second holds the own-place callback, third the seat callback, fourth the
     * profile callback and fifth the selected-seat state.
     */
    constructor(numbered: BookingPlaceNumbered, onOwnPlace: Function0<Unit>, selectionMode: Int, onSeatSelected: Function1<*, *>, onProfileClick: Function1<*, *>, selectedSeat: MutableState<*>) : super(0) {
        kind = 2
        first = numbered
        second = onOwnPlace
        index = selectionMode
        third = onSeatSelected
        fourth = onProfileClick
        fifth = selectedSeat
    }

    constructor(selectedDate: Long?, displayedMonth: Long?, yearRange: NumberRange, displayMode: Int, dateFilter: DateFilter, locale: Locale) : super(0) {
        kind = 0
        first = selectedDate
        second = displayedMonth
        third = yearRange
        index = displayMode
        fourth = dateFilter
        fifth = locale
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return DatePickerStateHolder(first as Long?, second as Long?, third as NumberRange, index, fourth as DateFilter, fifth as Locale)
            }

            1 -> {
                val context = first as Context
                val factory = second as Function1<Context, View>
                val parent = third as CompositionContext
                val registry = fourth as StateRegistry
                val view = fifth as View?
                return EmbeddedViewHolder(context, factory, parent, registry, index, view as LayoutOwner).layoutNode
            }

            else -> {
                val numbered = first as BookingPlaceNumbered
                // An occupied seat opens the occupant's profile when one is attached. Your own
                // seat opens your profile only when it is public, and otherwise calls onOwnPlace.
                // Any other state selects the seat.
                when (numbered.state) {
                    PlaceReservationState.OCCUPIED_PLACE -> {
                        val memberPublicProfile = numbered.memberPublicProfile
                        if (memberPublicProfile != null) {
                            (fourth as Function1<MemberPublicProfile, Unit>).invoke(memberPublicProfile)
                        }
                    }
                    PlaceReservationState.YOUR_PLACE -> {
                        val memberPublicProfile = numbered.memberPublicProfile
                        // Example: a YOUR_PLACE seat whose profile is not public, or that has no
                        // profile, takes the else branch and calls the own-place callback.
                        if (memberPublicProfile != null && memberPublicProfile.isPublicProfile) {
                            val memberPublicProfile1 = numbered.memberPublicProfile
                            if (memberPublicProfile1 != null) {
                                (fourth as Function1<MemberPublicProfile, Unit>).invoke(memberPublicProfile1)
                            }
                        } else {
                            (second as Function0<Unit>).invoke()
                        }
                    }
                    else -> {
                        // In mode 1 the seat is written to the shared state before onSeatSelected
                        // runs, so the state already holds it inside the callback. Other modes
                        // leave the state untouched.
                        if (index == 1) {
                            (fifth as MutableState<Any?>).value = numbered.seat
                        }
                        (third as Function1<Any?, Unit>).invoke(numbered.seat)
                    }
                }
                return Unit
            }
        }
    }
}
