/*
 * Stores the arguments of one TabRowItemWithIcon call and repeats that call when invoked, so the
 * item can be composed again with the same values. It mirrors TabRowContent, except that it
 * carries only a leading icon and no trailing one.
 */
package ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda
import tabs.TabRowItemWithIcon

class TabRowContentWithIcon(
    val modifier: Modifier,
    val label: String,
    val selected: Boolean,
    val index: Int,
    val enabled: Boolean,
    val hovered: Boolean,
    val pressed: Boolean,
    val onclick: kotlin.jvm.functions.Function1<*, Unit>,
    val leadingIcon: kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit>?,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val visualTransformation: VisualTransformation,
    val shape: androidx.compose.ui.graphics.Shape,
    val maxLines: Int,
    val changed1: Int,
    val changed2: Int,
    val defaults: Int
) : Lambda<Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Arguments go by position and must follow TabRowItemWithIcon's parameter order. changed1
        // gets its lowest bit forced on before updateChangedFlags, while changed2 only passes
        // through updateChangedFlags, and defaults is forwarded as stored.
        TabRowItemWithIcon(
            modifier, label, selected, index, enabled, hovered, pressed, onclick, leadingIcon,
            keyboardOptions, keyboardActions, visualTransformation, shape, maxLines,
            composer, updateChangedFlags(changed1 or 1), updateChangedFlags(changed2), defaults
        )
    }
}
