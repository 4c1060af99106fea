/*
 * Renders a detail screen as an outer column: a title and subtitle at the top, an inner column
 * holding an icon, a gap and a description, then a filled button and a link-style footnote. invoke
 * receives only the composer and the change flags, and all content comes from the constructor
 * fields. iconInfo supplies both the icon and the colour that is reused for the icon tint, the
 * button and the footnote. onButtonClick and onFootnoteClick are passed to those two controls
 * unchanged.
 */
package app.dialog2

import A.A_2
import A.C_2
import Af.b0_2
import Ah.G_2
import S.X2_2
import S.j1_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.ui.ScreenComposables
import buttons.ButtonComposables
import kotlin.jvm.internal.k_2
import node.ComposeNodeReconciler
import compose.graphics.P

/**
 * Content of a result detail screen: title, subtitle, icon, description,
 * a main button and a footnote action.
 */
public class ResultDetailLambda(
    val title: String,
    val subtitle: String,
    val iconInfo: StorageUsageResult,
    val buttonLabel: String,
    val onButtonClick: oh.a_2,
    val footnote: String,
    val onFootnoteClick: oh.a_2,
    val description: String
) : kotlin.jvm.internal.l_2(2), oh.e_2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as V.n_2
        // A() is checked only when the flags and 0xb equal 2, for example flags = 6 gives 6 and
        // 0xb = 2. If it returns true, P() is the only call, and bh.A_2.a is still returned. With
        // flags = 1 the test gives 1, and the whole tree is emitted.
        if (((o1 as Number).toInt() and 0xb) == 2 && (composer as V.r_2).A()) {
            (composer as V.r_2).P()
        } else {
            val modifierC = h0.p_2.b
            val modifierF = androidx.compose.foundation.a_2.f(d_2.c, k_2.j(2131100388, composer), P.a)
            val arrangement = A.o_2.c
            // The outer column uses h0.b_2.L with the value 0, while the inner column below uses
            // h0.b_2.M with 48. Both share arrangement A.o_2.c.
            val measurePolicyA = A_2.a(arrangement, h0.b_2.L, composer, 0)
            val composerImpl = composer as V.r_2
            val compositeKeyHash = composerImpl.P
            val compositionLocalMap = composerImpl.n()
            val materializedD = h0.a_2.d(composer, modifierF)
            // Emit the outer column node
            val constructor = F0.k_2.b
            // validApplier is computed once and reused for the inner column, and the setter keys
            // are likewise kept in locals, so the second node is built with the same values.
            val validApplier = composerImpl.a is V.f_2
            if (!validApplier) {
                com.bumptech.glide.d_2.U()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = F0.k_2.f
            com.bumptech.glide.d_2.k0(composer, measurePolicyA, setMeasurePolicy)
            val setCompositionLocalMap = F0.k_2.e
            com.bumptech.glide.d_2.k0(composer, compositionLocalMap, setCompositionLocalMap)
            val setCompositeKeyHash = F0.k_2.i
            if (composerImpl.O || !b0_2.n(composerImpl.K(), compositeKeyHash)) {
                ComposeNodeReconciler.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = F0.k_2.c
            com.bumptech.glide.d_2.k0(composer, materializedD, setModifier)
            val modifierC2 = d_2.c(modifierC, 1.0f)
            val topPadding = 24f
            // The title and the subtitle get the same chain: 24 through a_2.v and 16 through
            // a_2.t.
            val modifierV = a_2.v(modifierC2, 0.0f, topPadding, 0.0f, 0.0f, 13)
            val sidePadding = 16f
            val titleModifier = a_2.t(modifierV, sidePadding, 0.0f, 2)
            val titleAlign = Y0.i_2(3)
            val textStyleTitle = ScreenComposables.titleStyle(composer)
            X2_2.b(this.title, titleModifier, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, textStyleTitle, composer, 48, 0, 65020)
            val subtitleModifier = a_2.t(a_2.v(d_2.c(modifierC, 1.0f), 0.0f, topPadding, 0.0f, 0.0f, 13), sidePadding, 0.0f, 2)
            val subtitleAlign = Y0.i_2(3)
            val textStyleMessage = ScreenComposables.messageStyle(composer)
            X2_2.b(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, subtitleAlign, 0L, 0, false, 0, 0, null, textStyleMessage, composer, 48, 0, 65020)
            // This a_2.f call with C_2.a separates the header texts from the inner column. An
            // identical call after the inner column separates it from the buttons.
            a_2.f(C_2.a(modifierC), composer)
            val modifierC4 = d_2.c(modifierC, 1.0f)
            val measurePolicyA2 = A_2.a(arrangement, h0.b_2.M, composer, 48)
            val compositeKeyHash2 = composerImpl.P
            val compositionLocalMap2 = composerImpl.n()
            val materializedD2 = h0.a_2.d(composer, modifierC4)
            // Emit the inner column node
            if (!validApplier) {
                com.bumptech.glide.d_2.U()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            com.bumptech.glide.d_2.k0(composer, measurePolicyA2, setMeasurePolicy)
            com.bumptech.glide.d_2.k0(composer, compositionLocalMap2, setCompositionLocalMap)
            if (composerImpl.O || !b0_2.n(composerImpl.K(), compositeKeyHash2)) {
                ComposeNodeReconciler.updateKeyHash(compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeKeyHash)
            }
            com.bumptech.glide.d_2.k0(composer, materializedD2, setModifier)
            // colorRes is read from iconInfo once and reused for the icon tint, the FilledButton
            // colour and the footnote colour. The icon takes 80f through d_2.l, followed by a 42f
            // gap through d_2.d.
            val modifierL = d_2.l(modifierC, 80f)
            val info = iconInfo
            val painterIcon = G_2.r(info.iconRes, composer, 0)
            val colorRes = info.colorRes
            j1_2.a(painterIcon, null, modifierL, k_2.j(colorRes, composer), composer, 440, 0)
            a_2.f(d_2.d(modifierC, 42f), composer)
            val descriptionModifier = a_2.s(d_2.c(modifierC, 1.0f), sidePadding, topPadding)
            val textStyleCaption = ScreenComposables.captionStyle(composer)
            val descriptionAlign = Y0.i_2(3)
            X2_2.b(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, descriptionAlign, 0L, 0, false, 0, 0, null, textStyleCaption, composer, 0, 0, 65020)
            // This r(true) ends the inner column begun by the second Z(). The spacer and both
            // buttons after it therefore belong to the outer column, which the final r(true) ends.
            composerImpl.r(true)
            a_2.f(C_2.a(modifierC), composer)
            // The button gets 16 as the fourth a_2.v value and the footnote gets 24. Both get 16
            // through a_2.t.
            val buttonModifier = a_2.t(a_2.v(d_2.c(modifierC, 1.0f), 0.0f, 0.0f, 0.0f, sidePadding, 7), sidePadding, 0.0f, 2)
            ScreenComposables.FilledButton(432, 0, k_2.j(colorRes, composer), k_2.j(2131100388, composer), composer, buttonModifier, buttonLabel, onButtonClick, true)
            val footnoteModifier = a_2.t(a_2.v(d_2.c(modifierC, 1.0f), 0.0f, 0.0f, 0.0f, topPadding, 7), sidePadding, 0.0f, 2)
            val footnoteColor = k_2.j(colorRes, composer)
            ButtonComposables.LinkButton(footnoteModifier, footnote, false, null, footnoteColor, onFootnoteClick, composer, 6, 12)
            composerImpl.r(true)
        }
        return bh.A_2.a
    }
}
