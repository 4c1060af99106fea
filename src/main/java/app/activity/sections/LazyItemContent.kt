/*
 * Draws one input-field row inside a lazy list item, passing title and onClick to the field. The
 * variant chosen at construction picks the drawing. Variant 0 calls c_2.w with a chained modifier,
 * a fixed icon from LazyItemState and an InputOptions value. Any other value draws a
 * MessageComposables.TitledTextField followed by one a_2.f call on a modifier built with 16.
 */
package app.activity.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.a_2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import fields.MessageComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import text.InputOptions
import ui.EmptyModifier

class LazyItemContent(
    val variant: Int,
    val title: String,
    val onClick: (Any?) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Nothing changed and the composer may skip: leave the group untouched.
                if ((changed and 0x51) == 0x10 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                // The modifier chains two a_2.t steps on EmptyModifier, passing 24 and then 16 in
                // different argument positions.
                var modifier = a_2.t(EmptyModifier.INSTANCE, 0.0f, 24f, 1)
                modifier = a_2.t(modifier, 16f, 0.0f, 2)
                c_2.w(
                    modifier,
                    title,
                    onClick,
                    d_2.o0(2131953456, composer),
                    0,
                    false,
                    2131099821,
                    InputOptions(null, 0, 7, 119),
                    null,
                    LazyItemState.fieldIcon,
                    composer,
                    817889286,
                    304,
                )
            }
            else -> {
                // This is the same skip check as the first branch: it skips only when changed has
                // bit 16 set, bits 64 and 1 clear, and the composer reports skipping.
                if ((changed and 0x51) == 0x10 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                // Both branches pass the same title and onClick; only the composable around them
                // differs.
                MessageComposables.TitledTextField(
                    null,
                    d_2.o0(2131953803, composer),
                    title,
                    d_2.o0(2131953456, composer),
                    onClick,
                    false,
                    null,
                    composer,
                    0x30000,
                    65,
                )
                a_2.f(androidx.compose.foundation.layout.d_2.d(EmptyModifier.INSTANCE, 16f), composer)
            }
        }
    }
}
