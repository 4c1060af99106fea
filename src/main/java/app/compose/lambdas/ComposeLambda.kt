/*
 * Wraps one of four composable calls as a single Function2<Composer, Int, Unit>, so it can be
 * handed over as a lambda and run later with the arguments it captured. The constructors store a
 * kind code together with a Modifier, five untyped argument slots, a Long and two flag ints.
 * invoke picks the target by kind and casts each slot to the parameter type that target expects.
 * The recomposition flags passed on come from the stored values, never from invoke's own
 * arguments.
 */
package app.compose.lambdas

import androidx.compose.ui.text.TextStyle

import androidx.compose.runtime.Composer
import runtime.ComposeUtils

import androidx.compose.ui.Modifier

import androidx.compose.ui.graphics.painter.Painter

import app.media.BindingAdapters

import app.exercise.ui.BookedActivityScreens

import app.ui.ScreenComposables

/**
 * The argument slots are untyped, so a value whose type does not fit its kind is only caught when
 * invoke casts it, which throws ClassCastException.
 */
class ComposeLambda private constructor(
    private val kind: Int,
    private val scope: Modifier,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val timeValue: Long,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val changed: Int,
    private val changedMask: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Takes kind as the last parameter and forwards every value to the primary constructor in the
     * same slots, so any kind value can be built here.
     */
    constructor(
        scope: Modifier,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        timeValue: Long,
        fourthArg: Any?,
        fifthArg: Any?,
        changed: Int,
        changedMask: Int,
        kind: Int
    ) : this(kind, scope, firstArg, secondArg, thirdArg, timeValue, fourthArg, fifthArg, changed, changedMask)

    // The two callbacks are stored swapped and handed back in the original order
    constructor(
        scope: Modifier,
        firstArg: String,
        secondArg: String,
        thirdArg: String,
        timeValue: Long,
        fourthArg: Function0<Unit>?,
        fifthArg: Function0<Unit>?,
        changed: Int,
        changedMask: Int
    ) : this(3, scope, firstArg, secondArg, thirdArg, timeValue, fifthArg, fourthArg, changed, changedMask)

    /**
     * The changed parameter passed in here is ignored. The stored changed value has its lowest bit
     * forced on, so 6 becomes 7 and 7 stays 7, and the result is then passed through
     * ComposeUtils.updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        val combinedChanged = this.changed or 1
        // Kinds 0, 1 and 2 select their own branch, while kind 3 and any other unknown value fall
        // to the else branch. That branch passes fifthArg before fourthArg, which suits the slot
        // order set by the nine-argument constructor.
        when (kind) {
            0 -> BindingAdapters.IconInfoItem(
                scope,
                firstArg as String,
                secondArg as String,
                thirdArg as String,
                timeValue,
                fourthArg as Int?,
                fifthArg as Function0<Unit>?,
                composer,
                ComposeUtils.updateChangedFlags(combinedChanged),
                changedMask
            )
            // Only this branch leaves secondArg uncast. It also reads fourthArg as a List and
            // fifthArg as a TextStyle.
            1 -> BookedActivityScreens.drawValuePicker(
                scope,
                firstArg as Function1<*, *>,
                secondArg,
                thirdArg as Function1<*, *>,
                timeValue,
                fourthArg as List<*>,
                fifthArg as TextStyle,
                composer,
                ComposeUtils.updateChangedFlags(combinedChanged),
                changedMask
            )
            // This branch differs from kind 0 only in its fourth slot, which must hold a Painter
            // rather than a nullable Int.
            2 -> com.bumptech.glide.c_2.N(
                scope,
                firstArg as String,
                secondArg as String,
                thirdArg as String,
                timeValue,
                fourthArg as Painter,
                fifthArg as Function0<Unit>?,
                composer,
                ComposeUtils.updateChangedFlags(combinedChanged),
                changedMask
            )
            else -> ScreenComposables.WeightHistoryItem(
                scope,
                firstArg as String,
                secondArg as String,
                thirdArg as String,
                timeValue,
                fifthArg as Function0<Unit>?,
                fourthArg as Function0<Unit>?,
                composer,
                ComposeUtils.updateChangedFlags(combinedChanged),
                changedMask
            )
        }
    }
}
