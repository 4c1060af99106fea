package app.booking.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import icons.Textures4
import textures.Textures2

/**
 * Composable lambda for the trash icon in Emerald500; kind is stored but never read.
 */
class EmptyIconSlot(private val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val n = composer
        // Draws unless inputs are unchanged and the composer is skipping; then the whole group is
        // skipped.
        if ((changed and 0xb) != 2 || !(n as ComposerImpl).skipping) {
            Textures4.Icon(
                Textures2.painterResource(R.drawable.basura, n, 0),
                null,
                null,
                kotlin.jvm.internal.k_2.j(R.color.Emerald500, n),
                n,
                56,
                4
            )
        } else {
            n.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * Shared instance so callers reuse one lambda object.
         */
        val DEFAULT = EmptyIconSlot(2)
    }
}
