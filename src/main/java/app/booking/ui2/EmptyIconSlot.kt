/*
 * Composable slot that draws the basura drawable as an Icon tinted with the Emerald500 color
 * resource and without a content description.
 */
package app.booking.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Icon
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

class EmptyIconSlot(private val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val n = composer
        // The icon is redrawn unless the changed bits under mask 0xb equal 2 and the composer
        // reports that it may skip.
        if ((changed and 0xb) != 2 || !n.skipping) {
            val icon: @Composable () -> Unit = { Icon(painterResource(R.drawable.basura), null, tint = colorResource(R.color.Emerald500)) }
            (icon as (Composer?, Int) -> Unit).invoke(n, 0)
        } else {
            n.skipToGroupEnd()
        }
    }

    companion object {
        val DEFAULT = EmptyIconSlot(2)
    }
}
