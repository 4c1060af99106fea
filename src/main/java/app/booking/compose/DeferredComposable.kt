/*
 * Stores the arguments of one of three composable calls so the call can be replayed later through
 * an untyped Function2 that takes a Composer and a flags number. Each constructor sets caseIndex
 * and spreads its arguments over the untyped slots first to fifth plus longArg. renderContent then
 * casts each slot back from the same position and calls bindDeferredMaps, RedeemItemHeader or
 * CategoryScreen. The stored changed value is passed through updateChangedFlags with its lowest
 * bit forced on, and changed2 is passed as it is.
 */
package app.booking.compose

import app.booking3.BookingSchedulerState
import app.exercise.ui.BookedActivityScreens
import app.media.BindingAdapters
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import runtime.ChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class DeferredComposable : Function2<Any?, Any?, Any?> {
    /**
     * Selects the replayed call: 0 for bindDeferredMaps, 1 for RedeemItemHeader, and any other
     * value for CategoryScreen. The constructors only set 0, 1 or 2.
     */
    private var caseIndex: Int = 0
    /**
     * The meaning of these untyped slots depends on which constructor ran. renderContent must read
     * each slot with the type that constructor stored there, or the cast fails at replay time.
     */
    private var first: Any? = null
    private var second: Any? = null
    private var third: Any? = null
    private var fourth: Any? = null
    private var fifth: Any? = null
    private var longArg: Long = 0L
    private var changed: Int = 0
    private var changed2: Int = 0

    constructor(
        modifier: Modifier,
        firstMap: Map<*, *>,
        secondMap: Map<*, *>,
        longValue: Long,
        firstContent: Function2<*, *, *>,
        secondContent: Function2<*, *, *>,
        changed: Int,
        changed2: Int
    ) {
        caseIndex = 0
        this.first = modifier
        this.second = firstMap
        this.third = secondMap
        this.longArg = longValue
        this.fourth = firstContent
        this.fifth = secondContent
        this.changed = changed
        this.changed2 = changed2
    }

    constructor(
        redeemData: RedeemViewData?,
        glideUrl: String,
        timeZoneData: TimeZoneData?,
        paddingValues: Modifier,
        applyCoins: Long,
        sameItemAlreadyInCart: Function1<Boolean, Unit>,
        changed: Int,
        changed2: Int
    ) {
        caseIndex = 1
        this.first = redeemData
        this.second = glideUrl
        this.third = timeZoneData
        this.fourth = paddingValues
        this.longArg = applyCoins
        this.fifth = sameItemAlreadyInCart
        this.changed = changed
        this.changed2 = changed2
    }

    /**
     * The slot order here differs from the other constructors: title goes into fourth and
     * backgroundSource into first. The CategoryScreen branch reads them back in that order.
     */
    constructor(
        title: String,
        backgroundSource: String,
        itemHeight: Long,
        applyHeight: () -> Unit,
        onAction: (String?) -> Unit,
        schedulerState: BookingSchedulerState,
        changed: Int,
        changed2: Int
    ) {
        caseIndex = 2
        this.fourth = title
        this.first = backgroundSource
        this.longArg = itemHeight
        this.second = applyHeight
        this.third = onAction
        this.fifth = schedulerState
        this.changed = changed
        this.changed2 = changed2
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer and p2 any Number, and any other type throws ClassCastException.
        // The flags value p2 is read but not used by renderContent, which takes its flags from the
        // stored fields instead. Unit is returned to satisfy the untyped signature.
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    private fun renderContent(composer: Composer, flags: Int) {
        when (caseIndex) {
            0 -> {
                // The stored flags are OR-ed with 1 before updateChangedFlags, so the lowest bit
                // is always set. For example, a stored 0b0110 becomes 0b0111. The same rule is
                // applied in the other two branches.
                BindingAdapters.bindDeferredMaps(
                    first as Modifier,
                    second as Map<*, *>,
                    third as Map<*, *>,
                    longArg,
                    fourth as Function2<*, *, *>,
                    fifth as Function2<*, *, *>,
                    composer,
                    ChangedFlags.updateChangedFlags(changed or 1),
                    changed2
                )
            }

            1 -> {
                BookedActivityScreens.RedeemItemHeader(
                    first as RedeemViewData?,
                    second as String,
                    third as TimeZoneData?,
                    fourth as Modifier,
                    longArg,
                    fifth as Function1<Boolean, Unit>,
                    composer,
                    ChangedFlags.updateChangedFlags(changed or 1),
                    changed2
                )
            }

            else -> {
                ScreenComposables.CategoryScreen(
                    fourth as String,
                    first as String,
                    longArg,
                    second as () -> Unit,
                    third as (String?) -> Unit,
                    fifth as BookingSchedulerState,
                    composer,
                    ChangedFlags.updateChangedFlags(changed or 1),
                    changed2
                )
            }
        }
    }
}
