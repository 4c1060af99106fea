/*
 * A three-argument composable lambda whose kind value picks one of two bodies. p1 is always the
 * composer. Kind 0 remembers a CalendarComponents built from payload inside a group and returns
 * it. Any other kind may skip, reading change flags from p2; otherwise it remembers a callback
 * wrapping payload and passes it, with a string and a colour, to ScreenComposables.ConfigBox,
 * returning Unit.
 */
package app.ui.content

import app.runtime.ComposerSlots
import app.runtime.GroupComposer
import app.runtime.GroupComposerImpl
import app.ui.ScreenComposables
import app.workout.ui2.IndexedCallbackInvoker
import ui.ToolbarConfig

class ItemContentLambda(@JvmField val kind: Int, @JvmField val payload: (Any?) -> Any?) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Sentinel for a remembered slot that was never written; seeing it forces the first build.
        val empty = ComposerSlots.EMPTY
        return if (kind == 0) {
            val composer = p1 as GroupComposerImpl
            // Every startGroup here is closed by the end(false) below before the value is
            // returned.
            composer.startGroup(-1608161351)
            // The cached value is rebuilt whenever the payload changes.
            val changed = composer.changed(payload)
            var cached = composer.rememberedValue()
            if (changed || cached === empty) {
                cached = CalendarComponents(payload)
                composer.updateRememberedValue(cached)
            }
            val result = cached as CalendarComponents
            composer.end(false)
            result
        } else {
            val composer = p1 as GroupComposer
            val changedFlags = (p2 as Number).toInt()
            val composerImpl = composer as GroupComposerImpl
            // Skips only when the masked flags equal 16 and the composer allows it; flags 0x10
            // pass the mask test, 0x11 do not.
            if ((changedFlags and 0x51) == 16 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                val it = com.bumptech.glide.d_2.o0(R.string.date_picker_switch_to_input_mode, composer)
                composerImpl.startGroup(548004389)
                val changed = composerImpl.changed(payload)
                var cached = composerImpl.rememberedValue()
                // The invoker is rebuilt only when payload changes, so the toolbar receives the
                // same callback instance across recompositions otherwise.
                if (changed || cached === empty) {
                    cached = IndexedCallbackInvoker(4, payload)
                    composerImpl.updateRememberedValue(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val remember = cached as () -> Any?
                composerImpl.end(false)
                // The colour resource is resolved through the composer and wrapped in a ColorValue
                // for the toolbar.
                val calendarMenuIcon = kotlin.jvm.internal.k_2.j(R.color.header_bg, composerImpl)
                ScreenComposables.ConfigBox(
                    ToolbarConfig(
                        it,
                        true,
                        remember,
                        false,
                        null,
                        compose.graphics.ColorValue(calendarMenuIcon),
                        null, null,
                        216
                    ), 0, null, composerImpl, 56, 4
                )
            }
            // Unit is returned whether the body was skipped or composed.
            Unit
        }
    }
}
