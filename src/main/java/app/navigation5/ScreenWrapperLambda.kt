/*
 * Replays one of two screen calls with stored arguments, following the same restart pattern as a
 * recomposition scope. The public constructors differ only in whether text or onAction comes
 * first, and that order fixes mode. Text first gives mode 0 and BindingAdapters.showScreen;
 * onAction first gives mode 1 and b0_2.f.
 */
package app.navigation5

import Af.b0_2
import H2.J_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.media.BindingAdapters

/**
 * Private, so mode can only be set through the two public constructors.
 */
class ScreenWrapperLambda private constructor(private val mode: Int, private val text: String, private val onAction: () -> Unit, private val context: Context, private val modifier: J_2, private val changedFlags: Int, private val defaultFlags: Int) : (Composer, Int) -> Unit {

    constructor(text: String, onAction: () -> Unit, context: Context, modifier: J_2, changedFlags: Int, defaultFlags: Int) : this(0, text, onAction, context, modifier, changedFlags, defaultFlags)

    constructor(onAction: () -> Unit, text: String, context: Context, modifier: J_2, changedFlags: Int, defaultFlags: Int) : this(1, text, onAction, context, modifier, changedFlags, defaultFlags)

    override fun invoke(composer: Composer, changed: Int) {
        renderScreen(composer, changed)
    }

    /**
     * The changed parameter is unused. Both branches set bit 1 in the stored changedFlags, and
     * both pass the stored defaultFlags unchanged.
     */
    fun renderScreen(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                val default = updateChangedFlags(changedFlags or 1)
                val flags = defaultFlags
                BindingAdapters.showScreen(default, flags, context, composer, modifier, text, onAction)
            }
            else -> {
                val default = updateChangedFlags(changedFlags or 1)
                val flags = defaultFlags
                b0_2.f(default, flags, context, composer, modifier, text, onAction)
            }
        }
    }
}
