/*
 * Renders a result screen as one column: a top bar, a level header, a description, an optional
 * extra message, up to three optional buttons and a closing spacer. The class is called through
 * invoke with a composer and an int of change flags. invoke casts both and hands them to render,
 * which reads DialogScreenConfig for texts, visibility flags and click callbacks, and reads
 * LevelResultScreen for the colour. index chooses between two near-identical branches: 0 takes
 * colours from ScreenComposables.levelResultColorRes and draws every button as PrimaryButton,
 * while any other value uses CenterScreens.resultColorRes and draws the second and third buttons
 * as outline and text buttons.
 */
package app.dialog2

import A.A_2
import A.C_2
import Af.b0_2
import M.v4_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.compose.common.CenterScreens
import app.ui.ScreenComposables
import buttons.ButtonComposables
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import kotlin.jvm.internal.k_2
import message.MessageComposables
import model.LevelHeaderConfig
import model.TopBarConfig
import node.ComposeNodeReconciler
import compose.graphics.P
import compose.graphics.w_2
import outline.OutlineButtons

/**
 * Composable that builds the UI content of a result screen.
 *
 * It takes care of rendering the background, header, description and action
 * buttons based on the provided [DialogScreenConfig] and [LevelResultScreen].
 * [index] selects the colour mapping and the button styles that are used.
 */
public class ResultContentLambda(
    public val state: DialogScreenConfig,
    public val resultScreen: LevelResultScreen,
    public val index: Int
) : kotlin.jvm.internal.l_2(2), oh.e_2 {

    /**
     * Emits the whole screen into composer for the branch chosen by index. Both branches make the
     * same sequence of calls on V.r_2: an early-exit check, opening the column (Z, then m or i0,
     * then the k0 setters), the children, and a final r(true). They differ only in the colour
     * source, the numeric keys passed to V and the button composables, so a layout change to one
     * branch usually has to be repeated in the other.
     */
    public fun render(composer: V.n_2, changed: Int) {
        // The literal 2131100388 also appears as the second value of LevelHeaderConfig and as the
        // second colour of every PrimaryButton, so changing only this local makes the top bar icon
        // diverge from those.
        val contentColorRes: Int? = 2131100388
        val centerHorizontally = h0.b_2.M
        val rectangleShape = P.a
        val modifierCompanion = h0.p_2.b
        when (index) {
            0 -> {
                // Early exit: with changed = 2, the expression 2 and 0xb is 2, so A() is checked,
                // and if it returns true only P() runs. With changed = 4, the expression 4 and 0xb
                // is 0, so the column is emitted without checking A().
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // background feeds modifierD through h0.a_2.d, and modifierD, measurePolicyA and
                // compositionLocalMap are all computed before Z(), ready for the k0 calls that
                // follow it.
                val background = androidx.compose.foundation.a_2.f(d_2.c, w_2.e, rectangleShape)
                val measurePolicyA = A_2.a(A.o_2.c, centerHorizontally, composer, 48)
                val composerImpl = composer as V.r_2
                val compositeKeyHash = composerImpl.P
                val compositionLocalMap = composerImpl.n()
                val modifierD = h0.a_2.d(composer, background)
                // Emit the column node
                val constructor = F0.k_2.b
                if (composerImpl.a !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.Z()
                // O decides how the node is started: when O is true, m is called with F0.k_2.b,
                // and otherwise i0() is called. O is read again below to force the key-hash
                // update.
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                // The setters run in a fixed order: measure policy with F0.k_2.f, composition
                // locals with F0.k_2.e, then the key-hash step, then the modifier with F0.k_2.c.
                com.bumptech.glide.d_2.k0(composer, measurePolicyA, F0.k_2.f)
                com.bumptech.glide.d_2.k0(composer, compositionLocalMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                // updateKeyHash is called only when O is true or when b0_2.n(K(),
                // compositeKeyHash) returns false; otherwise this step is skipped.
                if (composerImpl.O || !b0_2.n(composerImpl.K(), compositeKeyHash)) {
                    ComposeNodeReconciler.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, modifierD, F0.k_2.c)
                val backable = state.isBackable
                // The colour is resolved through k_2.j and wrapped in w_2 only for the top bar.
                // The header below gets the unresolved levelResultColorRes value, and each button
                // looks it up again through k_2.j.
                val color = k_2.j(ScreenComposables.levelResultColorRes(resultScreen), composer)
                val topBarColor = w_2(color)
                val isClosable = state.isClosable
                val onClickBack = state.onClickBack
                val onClickClose = state.onClickClose
                ScreenComposables.ConfigBox(TopBarConfig(showBack = backable, onBack = onClickBack, showClose = isClosable, onClose = onClickClose, backgroundColor = topBarColor, iconColorRes = contentColorRes), 0.0f, null, composer, 8, 6)
                val screenColorRes = ScreenComposables.levelResultColorRes(resultScreen)
                val title = state.title
                val subtitle = state.subtitle
                MessageComposables.LevelHeader(LevelHeaderConfig(screenColorRes, 2131100388, title, subtitle), composer, 0)
                val styleBodyStyle2 = ScreenComposables.bodyStyle2(composer)
                val modifierC = d_2.c(modifierCompanion, 1.0f)
                // topPadding and sidePadding are shared. The description gets 16, 32, 16, 0
                // through a_2.v, and the first button reuses the same four values. The second and
                // third buttons get 16, 16, 16, 0 instead.
                val topPadding = 32f
                val sidePadding = 16f
                val descriptionModifier = a_2.v(modifierC, sidePadding, topPadding, sidePadding, 0.0f, 8)
                val descriptionAlign = Y0.i_2(3)
                v4_2.b(state.descriptionText, descriptionModifier, 0L, 0L, null, null, null, 0L, null, descriptionAlign, 0L, 0, false, 0, 0, null, styleBodyStyle2, composer, 0, 0, 65020)
                // V with its own key and r(false) bracket the optional message and each optional
                // button below. They run whether or not the content is null, so every render makes
                // the same number of V and r calls whatever the input.
                composerImpl.V(1004721607)
                // A null additionalMsg draws nothing. When present, it uses subtitleStyle2 and the
                // values 16, 24, 16, 16 through a_2.u, unlike the description, which goes through
                // a_2.v.
                if (state.additionalMsg != null) {
                    val styleSubtitleStyle2 = ScreenComposables.subtitleStyle2(composer)
                    val messageModifier = a_2.u(d_2.c(modifierCompanion, 1.0f), sidePadding, 24f, sidePadding, sidePadding)
                    val messageAlign = Y0.i_2(3)
                    v4_2.b(state.additionalMsg, messageModifier, 0L, 0L, null, null, null, 0L, null, messageAlign, 0L, 0, false, 0, 0, null, styleSubtitleStyle2, composer, 0, 0, 65020)
                }
                composerImpl.r(false)
                // This a_2.f call with C_2.a separates the texts from the buttons. The matching
                // a_2.f call with 64f after the last button ends the column's content.
                a_2.f(C_2.a(modifierCompanion), composer)
                composerImpl.V(1004738445)
                val textButton1 = state.textButton1
                // A null label skips the button entirely, so its onClickButton callback is never
                // handed to the UI. The same holds for the second and third buttons.
                if (textButton1 != null) {
                    ButtonComposables.PrimaryButton(48, 0, k_2.j(ScreenComposables.levelResultColorRes(resultScreen), composer), k_2.j(2131100388, composer), composer, d_2.c(a_2.v(modifierCompanion, sidePadding, topPadding, sidePadding, 0.0f, 8), 1.0f), textButton1, state.onClickButton1, true)
                }
                composerImpl.r(false)
                composerImpl.V(1004755772)
                val textButton2 = state.textButton2
                if (textButton2 != null) {
                    ButtonComposables.PrimaryButton(48, 0, k_2.j(ScreenComposables.levelResultColorRes(resultScreen), composer), k_2.j(2131100388, composer), composer, d_2.c(a_2.v(modifierCompanion, sidePadding, sidePadding, sidePadding, 0.0f, 8), 1.0f), textButton2, state.onClickButton2, true)
                }
                composerImpl.r(false)
                composerImpl.V(1004776429)
                val textButton3 = state.textButton3
                if (textButton3 != null) {
                    ButtonComposables.PrimaryButton(48, 0, k_2.j(ScreenComposables.levelResultColorRes(resultScreen), composer), k_2.j(2131100388, composer), composer, d_2.c(a_2.v(modifierCompanion, sidePadding, sidePadding, sidePadding, 0.0f, 8), 1.0f), textButton3, state.onClickButton3, true)
                }
                composerImpl.r(false)
                a_2.f(d_2.d(modifierCompanion, 64f), composer)
                // r(true) ends the sequence begun by Z() above, so every child of the column must
                // be emitted before this call.
                composerImpl.r(true)
                return
            }
            else -> {
                // This is the same early-exit test as index 0: changed = 10 gives 10 and 0xb = 10,
                // so the column is emitted without checking A().
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val background = androidx.compose.foundation.a_2.f(d_2.c, w_2.e, rectangleShape)
                val measurePolicyA = A_2.a(A.o_2.c, centerHorizontally, composer, 48)
                val composerImpl = composer as V.r_2
                val compositeKeyHash = composerImpl.P
                val compositionLocalMap = composerImpl.n()
                val modifierD = h0.a_2.d(composer, background)
                // Emit the column node
                val constructor = F0.k_2.b
                if (composerImpl.a !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.k0(composer, measurePolicyA, F0.k_2.f)
                com.bumptech.glide.d_2.k0(composer, compositionLocalMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (composerImpl.O || !b0_2.n(composerImpl.K(), compositeKeyHash)) {
                    ComposeNodeReconciler.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, modifierD, F0.k_2.c)
                val backable = state.isBackable
                // The colour comes from CenterScreens.resultColorRes instead of
                // ScreenComposables.levelResultColorRes. It is looked up separately for the top
                // bar, the header and each button.
                val color = k_2.j(CenterScreens.resultColorRes(resultScreen), composer)
                val topBarColor = w_2(color)
                val isClosable = state.isClosable
                val onClickBack = state.onClickBack
                val onClickClose = state.onClickClose
                ScreenComposables.ConfigBox(TopBarConfig(showBack = backable, onBack = onClickBack, showClose = isClosable, onClose = onClickClose, backgroundColor = topBarColor, iconColorRes = contentColorRes), 0.0f, null, composer, 8, 6)
                val screenColorRes = CenterScreens.resultColorRes(resultScreen)
                val title = state.title
                val subtitle = state.subtitle
                MessageComposables.LevelHeader(LevelHeaderConfig(screenColorRes, 2131100388, title, subtitle), composer, 0)
                val styleBodyStyle2 = ScreenComposables.bodyStyle2(composer)
                val modifierC = d_2.c(modifierCompanion, 1.0f)
                val topPadding = 32f
                val sidePadding = 16f
                val descriptionModifier = a_2.v(modifierC, sidePadding, topPadding, sidePadding, 0.0f, 8)
                val descriptionAlign = Y0.i_2(3)
                v4_2.b(state.descriptionText, descriptionModifier, 0L, 0L, null, null, null, 0L, null, descriptionAlign, 0L, 0, false, 0, 0, null, styleBodyStyle2, composer, 0, 0, 65020)
                // Each group key in this branch differs from its counterpart in the index-0
                // branch, so the two branches never pass the same value to V.
                composerImpl.V(-1059834881)
                if (state.additionalMsg != null) {
                    val styleSubtitleStyle2 = ScreenComposables.subtitleStyle2(composer)
                    val messageModifier = a_2.u(d_2.c(modifierCompanion, 1.0f), sidePadding, 24f, sidePadding, sidePadding)
                    val messageAlign = Y0.i_2(3)
                    v4_2.b(state.additionalMsg, messageModifier, 0L, 0L, null, null, null, 0L, null, messageAlign, 0L, 0, false, 0, 0, null, styleSubtitleStyle2, composer, 0, 0, 65020)
                }
                composerImpl.r(false)
                a_2.f(C_2.a(modifierCompanion), composer)
                composerImpl.V(-1059817985)
                val textButton1 = state.textButton1
                if (textButton1 != null) {
                    // Only the first button is a PrimaryButton here, and only it takes the second
                    // colour k_2.j(2131100388, composer). OutlineButton and TextButton below
                    // receive just the result colour.
                    ButtonComposables.PrimaryButton(48, 0, k_2.j(CenterScreens.resultColorRes(resultScreen), composer), k_2.j(2131100388, composer), composer, d_2.c(a_2.v(modifierCompanion, sidePadding, topPadding, sidePadding, 0.0f, 8), 1.0f), textButton1, state.onClickButton1, true)
                }
                composerImpl.r(false)
                composerImpl.V(-1059798837)
                val textButton2 = state.textButton2
                if (textButton2 != null) {
                    OutlineButtons.OutlineButton(48, 0, k_2.j(CenterScreens.resultColorRes(resultScreen), composer), composer, d_2.c(a_2.v(modifierCompanion, sidePadding, sidePadding, sidePadding, 0.0f, 8), 1.0f), textButton2, state.onClickButton2, true)
                }
                composerImpl.r(false)
                composerImpl.V(-1059777467)
                val textButton3 = state.textButton3
                if (textButton3 != null) {
                    ScreenComposables.TextButton(48, 0, k_2.j(CenterScreens.resultColorRes(resultScreen), composer), composer, d_2.c(a_2.v(modifierCompanion, sidePadding, sidePadding, sidePadding, 0.0f, 8), 1.0f), textButton3, state.onClickButton3, true)
                }
                composerImpl.r(false)
                a_2.f(d_2.d(modifierCompanion, 64f), composer)
                // r(true) ends the column, as in the index-0 branch.
                composerImpl.r(true)
                return
            }
        }
    }

    /**
     * index is not used here, since both branches are identical, and only render acts on it. o
     * must be a V.n_2 and o1 a Number, or the casts throw ClassCastException. bh.A_2.a is returned
     * even when render exits early.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = bh.A_2.a
        when (index) {
            0 -> {
                render(o as V.n_2, (o1 as Number).toInt())
                return unit
            }
            else -> {
                render(o as V.n_2, (o1 as Number).toInt())
                return unit
            }
        }
    }
}
