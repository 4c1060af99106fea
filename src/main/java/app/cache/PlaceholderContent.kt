/*
 * Two-argument composable lambda that draws LogoHeader with default arguments unless the composer
 * may skip. Variant 0 does this inline and every other variant goes through renderContent, which
 * repeats the same steps, so zeroArity and oneArity render the same way.
 */
package app.cache

import V.n_2
import V.r_2
import header.LogoHeader
import kotlin.jvm.internal.Lambda

class PlaceholderContent(
    val variant: Int,
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, value: Int) {
        when (variant) {
            0 -> {
                val flags = value
                // Skip when nothing changed and the composer is skipping
                if (flags and 11 == 2 && (composer as r_2).A()) {
                    composer.P()
                    return
                }
                LogoHeader.showLogoHeader(null, composer, 0, 1)
            }
            else -> this.renderContent(composer, value)
        }
    }

    private fun renderContent(composer: n_2, value: Int) {
        // Masking with 11 keeps the bits worth 1, 2 and 8. Value 6 gives 2, so P() is called and
        // rendering is skipped when A() is true. Value 3 gives 3 and always renders.
        if (value and 11 == 2 && (composer as r_2).A()) {
            composer.P()
            return
        }
        LogoHeader.showLogoHeader(null, composer, 0, 1)
    }

    companion object {
        @JvmField
        val zeroArity = PlaceholderContent(variant = 0)

        @JvmField
        val oneArity = PlaceholderContent(variant = 1)
    }
}
