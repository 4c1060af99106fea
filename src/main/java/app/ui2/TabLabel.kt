package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui.ScreenComposables
import kotlin.jvm.internal.Lambda

/**
 * Label composables: variant 0 shows an action, the other a full-width colored label.
 */
class TabLabel(
    val enabled: Boolean,
    val color: Long,
    val activeColor: Long,
    val content: Any?,
    val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Variant 0 draws nothing at all when enabled is false; every other variant always draws, and
     * uses enabled only to choose colors.
     */
    @Composable
    fun Render() {
        when (variant) {
            0 -> {
                if (enabled) {
                    val text = stringResource(2131951715)
                    // The click lambda is remembered, so it is built once and reused on later
                    // recompositions; it switches on the state the label was built with.
                    @Suppress("UNCHECKED_CAST")
                    val lambda = remember { { (content as MutableState<Boolean>).value = true } }
                    Button(
                        onClick = lambda,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(color.toULong()),
                            contentColor = Color(activeColor.toULong()),
                        ),
                    ) {
                        Text(text, style = ScreenComposables.buttonTextStyle())
                    }
                }
            }
            else -> {
                // The fallback background comes from a color resource, read only on the disabled
                // branch.
                val bgColor = if (enabled) Color(color.toULong()) else colorResource(2131099757)
                val text = content as String
                // Outer row: full width on the label's background, children centred vertically.
                Row(
                    Modifier.fillMaxWidth(1.0f).background(bgColor, RectangleShape),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Inner column, full width, holding the centred label.
                    Column(
                        Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        val labelColor = if (enabled) Color(activeColor.toULong()) else colorResource(2131099833)
                        Text(
                            text,
                            Modifier.align(Alignment.CenterHorizontally),
                            color = labelColor,
                            style = ScreenComposables.buttonTextStyle(),
                        )
                    }
                }
            }
        }
    }

    override fun invoke(composer: Composer, flags: Int) {
        val body: @Composable () -> Unit = { Render() }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as (Composer, Int) -> Unit).invoke(composer, flags)
    }
}
