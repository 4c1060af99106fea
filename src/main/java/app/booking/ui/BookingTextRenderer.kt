/*
 * Renders one string as text in a style chosen by kind, as a composable lambda that receives a
 * composer and change flags. Kinds 0 and 2 call SimpleText with a ClearAndSetSemanticsElement
 * built from LabelSemantics.DEFAULT or LabelSemantics.CENTERED, and kind 2 also passes
 * TextAlign(3). Kind 1 attaches semantics through a remembered ViewModelHolder. Kind 3 passes a
 * copied label style to SimpleText. All higher kinds use MaterialText with the title, body or
 * caption style.
 */
package app.booking.ui

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import androidx.compose.ui.text.style.TextAlign
import app.compose.callbacks.ViewModelHolder
import androidx.compose.runtime.Composer
import app.compose.content.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import app.compose.modifier.ModifierCompanion
import app.compose.semantics.SemanticsModifiers
import androidx.compose.ui.text.TextStyle
import app.material.MaterialText
import app.ui.ScreenComposables
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2

class BookingTextRenderer(val text: String, val kind: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = render(p1, p2)

    // Each kind first skips the group when nothing changed and the composer allows it.
    @Suppress("UNCHECKED_CAST")
    fun render(n: Composer, i: Int) {
        when (kind) {
            0 -> {
                // Kinds 0 to 2 mask the flags with 3, while kinds 3 and up mask with 0xb, so bit 3
                // blocks skipping only there. Example: i = 10 gives 10 and 3 = 2, which may skip,
                // but 10 and 0xb = 10, which never skips.
                if ((i and 3) == 2 && (n as ComposerImpl).isSkipping()) {
                    n.skipToGroupEnd()
                    return
                }
                val element = ClearAndSetSemanticsElement(LabelSemantics.DEFAULT)
                SimpleText.text(text, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, n, 0, 0, 131068)
            }
            1 -> {
                if ((i and 3) == 2 && (n as ComposerImpl).isSkipping()) {
                    n.skipToGroupEnd()
                    return
                }
                val r = n as ComposerImpl
                // The holder is rebuilt only when text differs from the last composition or
                // nothing is stored yet. While the string stays the same, the same holder instance
                // is reused.
                val changed = r.changed(text)
                var holder = r.rememberedValue()
                if (changed || holder === ComposerEmpty.EMPTY) {
                    holder = ViewModelHolder(text, 5)
                    r.updateRememberedValue(holder)
                }
                SimpleText.text(text, SemanticsModifiers.semantics(ModifierCompanion, false, holder as Function1<Any?, Unit>), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, r, 0, 0, 131068)
            }
            2 -> {
                if ((i and 3) == 2 && (n as ComposerImpl).isSkipping()) {
                    n.skipToGroupEnd()
                    return
                }
                val element = ClearAndSetSemanticsElement(LabelSemantics.CENTERED)
                SimpleText.text(text, element, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, null, n, 0, 0, 130556)
            }
            3 -> {
                if ((i and 0xb) == 2 && (n as ComposerImpl).isSkipping()) {
                    n.skipToGroupEnd()
                    return
                }
                val style = ScreenComposables.labelStyle(n)
                // The screen label style is copied through TextStyle.copyStyle, and that copy is
                // the only styling passed. Like kinds 4 and up, this kind passes no modifier, so
                // it adds no semantics of its own.
                val colored = TextStyle.copyStyle(0, 16777214, k_2.j(2131099821, n), 0L, 0L, 0L, null, style, null, null, null)
                SimpleText.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, colored, n, 0, 0, 65534)
            }
            4 -> {
                if ((i and 0xb) == 2 && (n as ComposerImpl).isSkipping()) {
                    n.skipToGroupEnd()
                    return
                }
                MaterialText.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ScreenComposables.titleStyle(n), n, 0, 0, 65534)
            }
            // The odd kinds 5 to 13 share the body style, and the even kinds 6 to 12 share the
            // caption style. Any kind not listed, negative ones included, falls to the last branch
            // and renders the same as kind 6.
            5, 7, 9, 11, 13 -> {
                if ((i and 0xb) == 2 && (n as ComposerImpl).isSkipping()) {
                    n.skipToGroupEnd()
                    return
                }
                MaterialText.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ScreenComposables.bodyStyle(n), n, 0, 0, 65534)
            }
            6, 8, 10, 12 -> {
                if ((i and 0xb) == 2 && (n as ComposerImpl).isSkipping()) {
                    n.skipToGroupEnd()
                    return
                }
                MaterialText.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ScreenComposables.captionStyle(n), n, 0, 0, 65534)
            }
            else -> {
                if ((i and 0xb) == 2 && (n as ComposerImpl).isSkipping()) {
                    n.skipToGroupEnd()
                    return
                }
                MaterialText.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ScreenComposables.captionStyle(n), n, 0, 0, 65534)
            }
        }
    }
}
