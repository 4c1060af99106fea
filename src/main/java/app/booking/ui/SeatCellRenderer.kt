/*
 * A composable lambda with two forms chosen by kind. Kind 0 forwards its captured values to
 * ScaffoldLayout.scaffold. Kind 1 reads the row, column and seat-label states, works out whether
 * the edited seat is a complete new choice, and passes these values with four remembered callbacks
 * to c_2.O0. The callbacks are built in separate replace groups. Since remembered values are read
 * by slot position, those groups must open in the same order on every composition.
 */
package app.booking.ui

import app.workout.ui.SeriesSubmitAction
import app.compose.content.ChangedFlags
import androidx.compose.runtime.Composer
import app.compose.content.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.compose.layout.Insets
import app.compose.layout.StateCallbacks
import androidx.compose.ui.Modifier
import app.material.StateActions
import app.text.StringChecks
import kotlin.jvm.internal.Lambda

// The fields are shared by both shapes; what each one holds depends on kind.
@Suppress("UNCHECKED_CAST")
class SeatCellRenderer : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Set to 0 for the scaffold form and 1 for the seat form. render treats every non-zero value
     * as the seat form.
     */
    val kind: Int
    /**
     * In the seat form, currentRow, currentColumn and seatNumber are the starting values compared
     * against the live states. In the scaffold form, currentRow and seatNumber go straight to the
     * scaffold, and currentColumn becomes its change flags.
     */
    val currentRow: Int
    val currentColumn: Int
    val seatNumber: Int
    val content: Any
    val rawValueA: Long
    val rawValueB: Long
    val clickHandler: Function<*>
    val rowState: Any
    val columnState: Any
    val seatLabelState: Any
    val selectionState: Any
    val secondaryState: Any

    // Shape A: the scaffold around the seat body.
    constructor(
        modifier: Modifier,
        clickHandler: Function2<Composer, Int, Unit>,
        rowState: Function2<Composer, Int, Unit>,
        columnState: Function2<Composer, Int, Unit>,
        seatLabelState: Function2<Composer, Int, Unit>,
        currentRow: Int,
        rawValueA: Long,
        rawValueB: Long,
        selectionState: Insets,
        secondaryState: Function3<*, *, *, *>,
        currentColumn: Int,
        seatNumber: Int
    ) : super(2) {
        kind = 0
        this.content = modifier
        this.clickHandler = clickHandler
        this.rowState = rowState
        this.columnState = columnState
        this.seatLabelState = seatLabelState
        this.currentRow = currentRow
        this.rawValueA = rawValueA
        this.rawValueB = rawValueB
        this.selectionState = selectionState
        this.secondaryState = secondaryState
        this.currentColumn = currentColumn
        this.seatNumber = seatNumber
    }

    // Shape B: the seat picker content.
    constructor(
        currentRow: Int,
        currentColumn: Int,
        seatNumber: Int,
        content: Function0<Unit>,
        rawValueA: Long,
        rawValueB: Long,
        clickHandler: Function1<*, *>,
        rowState: MutableState<*>,
        columnState: MutableState<*>,
        seatLabelState: MutableState<*>,
        selectionState: MutableState<*>,
        secondaryState: MutableState<*>
    ) : super(2) {
        kind = 1
        this.currentRow = currentRow
        this.currentColumn = currentColumn
        this.seatNumber = seatNumber
        this.content = content
        this.rawValueA = rawValueA
        this.rawValueB = rawValueB
        this.clickHandler = clickHandler
        this.rowState = rowState
        this.columnState = columnState
        this.seatLabelState = seatLabelState
        this.selectionState = selectionState
        this.secondaryState = secondaryState
    }

    override fun invoke(p1: Composer, p2: Int) = render(p1, p2)

    fun render(n: Composer, i: Int) {
        when (kind) {
            // The scaffold's change flags are currentColumn ORed with 1 through
            // ChangedFlags.update. The incoming flags i are not used in this form.
            0 -> ScaffoldLayout.scaffold(
                content as Modifier,
                clickHandler as Function2<Composer, Int, Unit>,
                rowState as Function2<Composer, Int, Unit>,
                columnState as Function2<Composer, Int, Unit>,
                seatLabelState as Function2<Composer, Int, Unit>,
                currentRow,
                rawValueA,
                rawValueB,
                selectionState as Insets,
                secondaryState as Function3<*, *, *, *>,
                n,
                ChangedFlags.update(currentColumn or 1),
                seatNumber
            )
            else -> {
                // Example: i = 2 with a skipping composer ends the group before any state is read.
                if ((i and 0xb) == 2 && (n as ComposerImpl).isSkipping()) {
                    n.skipToGroupEnd()
                    return
                }
                val row = rowState as MutableState<*>
                val i2 = com.bumptech.glide.c_2.D(row)
                val column = columnState as MutableState<*>
                val i3 = com.bumptech.glide.c_2.C(column)
                val label = seatLabelState as MutableState<*>
                val value = label.value as String
                // True only when something differs from the starting row, column or number and the
                // new choice is complete: row and column are non-zero, and the label is neither
                // blank nor "0". Example: starting values 3/4/"12" with states 3/5/"12" give true,
                // while states 0/5/"12" give false because the row is 0.
                val z1 = ((row.value as Number).toInt() != currentRow
                        || (column.value as Number).toInt() != currentColumn
                        || (label.value as String) != seatNumber.toString())
                        && (row.value as Number).toInt() != 0 && (column.value as Number).toInt() != 0
                        && !StringChecks.isBlank(label.value as String)
                        && (label.value as String) != "0"
                val a = content as Function0<Unit>
                val r = n as ComposerImpl

                // In the next three groups, a helper runs with the composer only when the slot is
                // empty. Later compositions reuse the stored callback without looking at the state
                // argument again.
                r.startReplaceGroup(1805656847)
                val remembered = r.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                val c = (if (remembered === empty) StateCallbacks.rememberSetter(label, 4, r) else remembered) as Function1<*, *>
                r.endGroup(false)

                r.startReplaceGroup(1805662635)
                val selection = selectionState as MutableState<*>
                val remembered2 = r.rememberedValue()
                val c2 = (if (remembered2 === empty) StateActions.rememberAction(selection, 6, r) else remembered2) as Function0<Unit>
                r.endGroup(false)

                r.startReplaceGroup(1805660302)
                val secondary = secondaryState as MutableState<*>
                val remembered3 = r.rememberedValue()
                val c3 = (if (remembered3 === empty) StateActions.rememberAction(secondary, 7, r) else remembered3) as Function0<Unit>
                r.endGroup(false)

                // Unlike the three groups above, this action is rebuilt whenever clickHandler
                // changes identity, because it captures that handler together with the row, column
                // and label states.
                r.startReplaceGroup(1805664884)
                val c1 = clickHandler as Function1<*, *>
                val changed = r.changed(c1)
                var value2 = r.rememberedValue()
                if (changed || value2 === empty) {
                    value2 = SeriesSubmitAction(c1, row, column, label, 0)
                    r.updateRememberedValue(value2)
                }
                val submit = value2 as Function0<Unit>
                r.endGroup(false)
                // Every value read above goes to c_2.O0 in one call, and the fixed 918552576 is
                // passed in place of flags derived from i.
                com.bumptech.glide.c_2.O0(a, i2, i3, value, z1, rawValueA, rawValueB, c, c2, c3, submit, r, 918552576, 0, 0)
            }
        }
    }
}
