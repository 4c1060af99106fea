/*
 * Adapts a Boolean callback to a CustomCompactSwitch, so a checked change updates the switch's
 * state, tells its listener and lays the view out again.
 */
package app.common.switches

import com.zalnerix.common.customutils.CustomCompactSwitch

class CompactSwitchCheckedLambda(
    private val compactSwitch: CustomCompactSwitch,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onCheckedChanged(checked)
    }

    fun onCheckedChanged(checked: Boolean) {
        when (kind) {
            0 -> {
                // Either kind runs the same three steps: store the value, call the listener only
                // if one is set, and request a layout of the compose view.
                compactSwitch.checkedState.value = checked
                compactSwitch.onCheckedChangeListener?.invoke(checked)
                compactSwitch.composeView.requestLayout()
            }
            else -> {
                compactSwitch.checkedState.value = checked
                compactSwitch.onCheckedChangeListener?.invoke(checked)
                compactSwitch.composeView.requestLayout()
            }
        }
    }
}
