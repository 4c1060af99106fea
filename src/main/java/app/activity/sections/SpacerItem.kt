/*
 * Emits fixed vertical gaps as lazy-list item content. invoke hands each call to content, which
 * picks the gap by kind: kinds 0 and 1 give a spacer 24 dp tall, and any other kind gives a spacer
 * with 40 dp of bottom padding. The item scope is accepted but never read. The companion holds one
 * shared instance for each of kinds 0, 1 and 2.
 */
package app.activity.sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacerItem(
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    fun content(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        val modifier = Modifier
        when (kind) {
            0 -> {
                // Skips recomposition when nothing changed
                if ((changed and 0x51) != 0x10 || !composer.skipping) {
                    val spacer: @Composable () -> Unit = { Spacer(modifier.height(24.dp)) }
                    (spacer as (Composer?, Int) -> Unit).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // This is the same 24 dp gap as kind 0; changed = 0x10 with a skipping composer
                // skips, while 0x11 fails the test and redraws.
                if ((changed and 0x51) != 0x10 || !composer.skipping) {
                    val spacer: @Composable () -> Unit = { Spacer(modifier.height(24.dp)) }
                    (spacer as (Composer?, Int) -> Unit).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if ((changed and 0x51) != 0x10 || !composer.skipping) {
                    // Bottom padding on an otherwise empty spacer reserves the 40 dp gap.
                    val spacer: @Composable () -> Unit = { Spacer(modifier.padding(bottom = 40.dp)) }
                    (spacer as (Composer?, Int) -> Unit).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        content(scope, composer, changed)
    }

    companion object {

        val firstSpacer: SpacerItem = SpacerItem(0)

        val secondSpacer: SpacerItem = SpacerItem(1)

        val bottomSpacer: SpacerItem = SpacerItem(2)
    }
}
