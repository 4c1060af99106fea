/*
 * Wraps a Compose button in a classic FrameLayout so that XML layouts can use it. The colour, the
 * loading flag and the ButtonState live in Compose MutableState fields that the setContent block
 * reads, so each public setter (unselect, selectColor, disable, startLoading, stopLoading) makes
 * SelectorButtonCustomScreen recompose. The label is fixed once in init from the text_content
 * attribute. Clicks are forwarded to whatever clickListener holds at the moment of the click.
 */
package com.zalnerix.commonfunctions.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.zalnerix.commonfunctions.R
import androidx.core.content.ContextCompat
import ui.ButtonState

/**
 * #Custom Button
 * For custom button, can add text like "Remover filter" more, and can change the color of button.
 *
 * @param context - Context
 * @param attributeSet - AttributeSet
 */
class SelectorButtonCustom(
    context: Context,
    attributeSet: AttributeSet,
) :
    FrameLayout(context, attributeSet) {
    /**
     * These fields are assigned only in init, and the getters below read .value so that Compose
     * tracks them when they are called inside setContent.
     */
    private val customColorState: MutableState<Color>
    internal val loadingState: MutableState<Boolean>
    private val buttonState: MutableState<ButtonState>
    internal val label: String

    internal val customColor: Color
        get() = customColorState.value

    internal val stateButton: ButtonState
        get() = (buttonState.value)

    /**
     * Read inside the click lambda at click time, so a listener set after construction still takes
     * effect. While it is null, clicks do nothing.
     */
    internal var clickListener: (() -> Unit)? = null

    fun unselect() {
        setStateButton(ButtonState.UNSELECTED)
    }

    /**
     * The colour is written before the state switches to SELECTED.
     */
    fun selectColor(color: Int) {
        setCustomColor(color)
        setStateButton(ButtonState.SELECTED)
    }

    fun disable() {
        setStateButton(ButtonState.DISABLE)
    }

    fun startLoading() {
        setLoading(true)
    }

    fun stopLoading() {
        setLoading(false)
    }

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    /**
     * Takes an ARGB colour int and wraps it in a Compose Color.
     */
    fun setCustomColor(color: Int) {
        customColorState.value = Color(color)
    }

    private fun setStateButton(state: ButtonState) {
        buttonState.value = state
    }

    private fun setLoading(boolean: Boolean) {
        loadingState.value = boolean
    }

    init {
        customColorState =
            mutableStateOf(Color(ContextCompat.getColor(context, 2131099756)))
        val composeView = ComposeView(context)
        loadingState = mutableStateOf(false)
        buttonState = mutableStateOf(ButtonState.UNSELECTED)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SelectorButtonCustom)
        // An unset attribute defaults to 5, which gives the common_none label. Any value other
        // than 0, 5, 6 or 7 leaves the label empty.
        val textContent = typedArray.getInteger(R.styleable.SelectorButtonCustom_text_content, 5)
        label = when (textContent) {
            5 -> context.getString(app.resources.R.string.common_none)
            6 -> context.getString(app.resources.R.string.exercise_filter_text)
            7 -> context.getString(app.resources.R.string.exercise_remove_filter_text)
            0 -> context.getString(app.resources.R.string.common_accept)
            else -> ""
        }
        // customColor and stateButton are getters over state, so reading them here subscribes the
        // composition to later changes.
        composeView.setContent {
            SelectorButtonCustomScreen(
                customColor = customColor,
                buttonState = stateButton,
                loading = loadingState.value,
                label = label,
                clickListener = {
                    clickListener?.invoke()
                }
            )
        }
        this.addView(composeView)
        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }
}
