/*
 * Sealed set of five icon variants plus a key provider for the message list. renderIcon draws the
 * attach icon in pure black for the primary, tertiary and quinary variants. It draws the filters
 * icon with another color resource for the secondary and quaternary variants.
 */
package chat.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.zalnerix.common.entities.uimodel.chat.Message

private sealed class IconButtonContent {
    data object ICON_PRIMARY : IconButtonContent()
    data object ICON_SECONDARY : IconButtonContent()
    data object ICON_TERTIARY : IconButtonContent()
    data object ICON_QUATERNARY : IconButtonContent()
    data object ICON_QUINARY : IconButtonContent()

    // Key provider for message list items
    data object MessageIdMapper : IconButtonContent(), (Int, Message) -> Any? {
        /**
         * The key depends only on the message id, not on its position, so an item keeps its state
         * when messages move. Compose lazy lists require keys to be unique, so ids must not
         * repeat.
         */
        override fun invoke(index: Int, message: Message): Any? {
            return message.idMessage
        }
    }

    @Composable
    private fun TintedIcon(painter: Painter, tint: Color) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier,
            tint = tint,
        )
    }

    @Composable
    fun renderIcon() {
        // MessageIdMapper reaches the else branch and draws nothing.
        when (this) {
            ICON_PRIMARY, ICON_TERTIARY, ICON_QUINARY -> TintedIcon(
                painter = painterResource(id = R.drawable.ic_attach),
                tint = colorResource(id = R.color.pure_black)
            )

            // The tint is given by a raw resource id rather than a named R.color entry.
            ICON_SECONDARY, ICON_QUATERNARY -> TintedIcon(
                painter = painterResource(id = R.drawable.ic_filters),
                tint = colorResource(id = 2131099825)
            )

            else -> Unit
        }
    }
}
