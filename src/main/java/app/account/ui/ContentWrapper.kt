/*
 * Wraps two callbacks as a composable lambda: kind 0 shows the authentication buttons, and any
 * other kind shows the continue-sign-up dialog. Both are given the callbacks and the stored flags
 * with the lowest bit set, passed through updateChangedFlags; the incoming changed value is
 * ignored. The suppression exposes runtime members that are otherwise hidden.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.common.CenterScreens
import app.exercise.ui.BookedActivityScreens

class ContentWrapper(private val first: () -> Unit, private val second: () -> Unit, private val flags: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) { when (kind) {
        0 -> when (kind) { 0 -> CenterScreens.AuthButtons(first, second, composer, updateChangedFlags(flags or 1)); else -> BookedActivityScreens.ContinueSignUpDialog(first, second, composer, updateChangedFlags(flags or 1)) }
        else -> when (kind) { 0 -> CenterScreens.AuthButtons(first, second, composer, updateChangedFlags(flags or 1)); else -> BookedActivityScreens.ContinueSignUpDialog(first, second, composer, updateChangedFlags(flags or 1)) }
    } }
}
