/*
 * Wraps a Compose material Switch in a FrameLayout so it can be placed as a classic View. The
 * checked value lives in one Compose state object: a user toggle writes it and then calls the
 * listener, while the isChecked setter writes it without calling the listener.
 * setCustomSwitchColor replaces the composed content with the same switch plus custom colors.
 */
package com.zalnerix.common.customutils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView

class CustomCompactSwitch(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Read through checkedState.value inside setContent, so every change recomposes the switch.
     */
    internal val checkedState = mutableStateOf(false)
    internal var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    /**
     * Built before the init block runs, since initializers and init blocks execute in declaration
     * order, so addView receives a ready view.
     */
    internal val composeView = ComposeView(context).apply {
        setContent {
            Switch(
                checked = checkedState.value,
                onCheckedChange = { checked ->
                    checkedState.value = checked
                    onCheckedChangeListener?.invoke(checked)
                }
            )
        }
    }

    var isChecked: Boolean
        get() = checkedState.value
        set(value) {
            checkedState.value = value
        }

    /**
     * The listener is looked up at each toggle, so it can be set or replaced after composition,
     * including after setCustomSwitchColor; null stops callbacks.
     */
    fun setOnCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        onCheckedChangeListener = listener
    }

    /**
     * Takes an ARGB int; e.g. 0xFF2196F3 gives an opaque blue checked track, and checkedTrackAlpha
     * 1f keeps it at full opacity rather than the default reduced alpha.
     */
    fun setCustomSwitchColor(color: Int) {
        composeView.setContent {
            Switch(
                checked = checkedState.value,
                onCheckedChange = { checked ->
                    checkedState.value = checked
                    onCheckedChangeListener?.invoke(checked)
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = Color(color),
                    checkedTrackAlpha = 1f,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = Color.LightGray
                )
            )
        }
    }

    init {
        addView(composeView)
    }
}
