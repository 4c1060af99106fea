/*
 * Stores the arguments for one of two composables and passes them on to it when invoked. Each
 * constructor fixes mode and fills four untyped slots: mode 0 stores a Modifier, a String and two
 * t0.b_2 values, and mode 1 stores four () -> Unit actions. renderContent switches on mode and
 * casts the slots back to the types that constructor stored. A slot's meaning therefore depends on
 * mode, and the two must be changed together.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableDispatchLambda : Function2<Composer?, Int, Unit> {
    /**
     * Only the constructors set this, to 0 for the Modifier form and 1 for the action form.
     * renderContent sends any value other than 0 to the action branch.
     */
    private val mode: Int
    private val label: String
    private val enabled: Boolean
    private val selected: Boolean
    /**
     * Both forms keep these two callbacks outside the slots, so they are typed the same in each
     * mode.
     */
    private val onValueChange: () -> Unit
    private val onClick: () -> Unit

    // Mode 0 keeps the modifier, placeholder and icons in these slots; mode 1 keeps four more actions
    private val firstSlot: Any?
    private val secondSlot: Any?
    private val thirdSlot: Any?
    private val fourthSlot: Any?
    private val primaryColor: Long
    /**
     * The two colours are kept in both modes and passed in the same position to either callee.
     */
    private val secondaryColor: Long
    private val isError: Boolean
    /**
     * Of the three masks, only changedFlags gets its lowest bit forced. changedFlags2 passes
     * through updateChangedFlags as stored, and changedFlags3 is passed raw.
     */
    private val changedFlags: Int
    private val changedFlags2: Int
    private val changedFlags3: Int

    /**
     * Slot order does not follow argument order: placeholder goes to secondSlot, leadingIcon to
     * thirdSlot and trailingIcon to fourthSlot. The mode 0 casts in renderContent read them back
     * in that same layout.
     */
    constructor(
        modifier: Modifier,
        label: String,
        enabled: Boolean,
        leadingIcon: t0.b_2,
        onValueChange: () -> Unit,
        placeholder: String,
        trailingIcon: t0.b_2,
        selected: Boolean,
        primaryColor: Long,
        secondaryColor: Long,
        onClick: () -> Unit,
        isError: Boolean,
        changed: Int,
        changedFlags2: Int,
        changedFlags3: Int
    ) {
        mode = 0
        this.firstSlot = modifier
        this.label = label
        this.enabled = enabled
        this.thirdSlot = leadingIcon
        this.onValueChange = onValueChange
        this.secondSlot = placeholder
        this.fourthSlot = trailingIcon
        this.selected = selected
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.onClick = onClick
        this.isError = isError
        this.changedFlags = changed
        this.changedFlags2 = changedFlags2
        this.changedFlags3 = changedFlags3
    }

    /**
     * The four actions fill the slots first to fourth in the same order that renderContent passes
     * them to c_2.n0.
     */
    constructor(
        text: String,
        enabled: Boolean,
        selected: Boolean,
        onValueChange: () -> Unit,
        onClick: () -> Unit,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        fourthAction: () -> Unit,
        primaryColor: Long,
        secondaryColor: Long,
        isError: Boolean,
        changed: Int,
        changedFlags2: Int,
        changedFlags3: Int
    ) {
        mode = 1
        this.label = text
        this.enabled = enabled
        this.selected = selected
        this.onValueChange = onValueChange
        this.onClick = onClick
        this.firstSlot = firstAction
        this.secondSlot = secondAction
        this.thirdSlot = thirdAction
        this.fourthSlot = fourthAction
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.isError = isError
        this.changedFlags = changed
        this.changedFlags2 = changedFlags2
        this.changedFlags3 = changedFlags3
    }

    /**
     * The incoming changed value is not used; each branch passes the stored masks instead. The as
     * casts succeed only because mode and the slot contents are set together by one constructor.
     */
    fun renderContent(composer: Composer?, changed: Int) {
        when (mode) {
            0 -> {
                // The arguments follow c_2.J's order: the modifier from firstSlot, then label and
                // enabled, leadingIcon from thirdSlot, onValueChange, placeholder from secondSlot
                // and trailingIcon from fourthSlot.
                com.bumptech.glide.c_2.J(
                    firstSlot as Modifier,
                    label,
                    enabled,
                    thirdSlot as t0.b_2,
                    onValueChange,
                    secondSlot as String,
                    fourthSlot as t0.b_2,
                    selected,
                    primaryColor,
                    secondaryColor,
                    onClick,
                    isError,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    updateChangedFlags(changedFlags2),
                    changedFlags3
                )
            }

            else -> {
                com.bumptech.glide.c_2.n0(
                    label,
                    enabled,
                    selected,
                    onValueChange,
                    onClick,
                    firstSlot as () -> Unit,
                    secondSlot as () -> Unit,
                    thirdSlot as () -> Unit,
                    fourthSlot as () -> Unit,
                    primaryColor,
                    secondaryColor,
                    isError,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    updateChangedFlags(changedFlags2),
                    changedFlags3
                )
            }
        }
    }

    override fun invoke(p1: Composer?, p2: Int) {
        renderContent(p1, p2)
    }
}
