/*
 * Provides six shared item lambdas, and each one's variant number picks what it emits when the
 * lazy list invokes it with a LazyItemScope, a Composer and a flags word. Variants 0, 1 and 2 run
 * identical code that passes 24f, variant 4 passes 16f, and any other value, 5 included, passes
 * 120f to the same pair of calls. Variant 3 instead passes a string looked up by id and
 * AppTextStyles.titleStyle to a different call. invoke only forwards to renderItem, and the item
 * scope is never read.
 */
package app.ui2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.AppTextStyles
import kotlin.jvm.internal.Lambda

/**
 * LazyListScope item lambdas for spacers and a section title.
 */
class LazySpacerItem(val variant: Int) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    fun renderItem(item: LazyItemScope, composer: Composer, flags: Int) {
        val mod = Modifier
        // Each branch skips when the composer reports unchanged input.
        when (variant) {
            0 -> {
                // Worked check: flags 16 gives 16 and 0x51 = 16, so with composer.skipping true
                // the group is skipped; flags 17 gives 17 and flags 0 gives 0, so the body runs in
                // both of those cases.
                if ((flags and 0x51) != 16 || !composer.skipping) {
                    a_2.f(d_2.d(mod, 24f), composer)
                } else composer.skipToGroupEnd()
            }
            1 -> {
                if ((flags and 0x51) != 16 || !composer.skipping) {
                    a_2.f(d_2.d(mod, 24f), composer)
                } else composer.skipToGroupEnd()
            }
            2 -> {
                if ((flags and 0x51) != 16 || !composer.skipping) {
                    a_2.f(d_2.d(mod, 24f), composer)
                } else composer.skipToGroupEnd()
            }
            3 -> {
                if ((flags and 0x51) != 16 || !composer.skipping) {
                    val titleModifier = a_2.r(mod, 16f)
                    M.v4_2.b(
                        com.bumptech.glide.d_2.o0(2131953188, composer),
                        titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, AppTextStyles.titleStyle(composer), composer, 0x30, 0, 0xfffc
                    )
                } else composer.skipToGroupEnd()
            }
            4 -> {
                if ((flags and 0x51) != 16 || !composer.skipping) {
                    a_2.f(d_2.d(mod, 16f), composer)
                } else composer.skipToGroupEnd()
            }
            else -> {
                // Reached by variant 5 and by any variant outside 0 to 4.
                if ((flags and 0x51) != 16 || !composer.skipping) {
                    a_2.f(d_2.d(mod, 120f), composer)
                } else composer.skipToGroupEnd()
            }
        }
    }

    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        renderItem(item, composer, flags)
    }

    companion object {
        /**
         * Shared instances, one per variant.
         */
        val topSpacer: LazySpacerItem = LazySpacerItem(0)
        val middleSpacer: LazySpacerItem = LazySpacerItem(1)
        val sectionSpacer: LazySpacerItem = LazySpacerItem(2)
        val titleItem: LazySpacerItem = LazySpacerItem(3)
        val smallSpacer: LazySpacerItem = LazySpacerItem(4)
        val bottomSpacer: LazySpacerItem = LazySpacerItem(5)
    }
}
