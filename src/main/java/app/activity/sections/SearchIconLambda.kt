/*
 * Draws the search icon from a drawable resource with a Spanish content description; when (changed
 * and 0xb) equals 2, as it does for changed = 2, and the composer is skipping, it keeps the
 * earlier output instead.
 */
package app.activity.sections

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

object SearchIconLambda : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            val icon: @Composable () -> Unit = { Icon(painterResource(2131231176), "Icono de búsqueda") }
            (icon as (Composer?, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
