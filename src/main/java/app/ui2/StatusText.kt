/*
 * Renders one of two text actions, chosen by variant, passing the stored colours, a string fetched
 * by resource id and a remembered click action to com.bumptech.glide.c_2.t. The branches differ in
 * how the string is fetched, their group keys, the call that builds the action, and the 13 or 5
 * and false or true arguments.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Text action content bound to a state, drawn with the given colors.
 */
class StatusText(
    val startColor: Long,
    val endColor: Long,
    val state: MutableState<*>,
    val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun render(composer: Composer, flags: Int) {
        val slotNull = Composer.Empty
        when (variant) {
            0 -> {
                // Skips only when flags and 0xb equals 2 and the composer is skipping: flags 2
                // skips, while flags 3 renders.
                if ((flags and 0xb) != 2 || !composer.skipping) {
                    val text = com.bumptech.glide.d_2.o0(2131951715, composer)
                    composer.startReplaceableGroup(-959441659)
                    // A remembered value other than Composer.Empty is reused; otherwise the call
                    // on state supplies it, and the cast to Function0<Unit> throws if the value is
                    // of another type.
                    val nextSlot = composer.rememberedValue()
                    val lambda =
                        (if (nextSlot !== slotNull) nextSlot
                        else M.I_2.j(state, 21, composer)) as Function0<Unit>
                    composer.endReplaceableGroup()
                    com.bumptech.glide.c_2.t(0x180000, 13, startColor, endColor, composer, null, null, text, lambda, false)
                } else composer.skipToGroupEnd()
            }
            else -> {
                if ((flags and 0xb) != 2 || !composer.skipping) {
                    val text = tvi.webrtc.OutlinedCode.stringResourceInGroup(composer, 1937167794, 2131951718, composer, false)
                    composer.startReplaceableGroup(-541938830)
                    val nextSlot = composer.rememberedValue()
                    val lambda =
                        (if (nextSlot !== slotNull) nextSlot
                        else A.a_2.o(state, 14, composer)) as Function0<Unit>
                    composer.endReplaceableGroup()
                    com.bumptech.glide.c_2.t(0x180000, 5, startColor, endColor, composer, null, null, text, lambda, true)
                } else composer.skipToGroupEnd()
            }
        }
    }

    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }
}
