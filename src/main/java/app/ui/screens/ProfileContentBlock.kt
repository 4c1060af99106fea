/*
 * Draws composable content chosen by the integer `type`: 0 shows the overview screen with two
 * actions, 1 shows a column with a toolbar, a header, an icon, a description and three buttons,
 * and any other value shows a padded column with a title and one button bound to a view model. The
 * instance is itself the three-argument function its host calls; invoke handles type 0 directly
 * and sends every other type into content, which branches on `type` again. The `icon` field holds
 * a different kind of object for each type, so the constructor argument must match the type or a
 * cast fails while drawing. Both Long fields are passed on to the drawn screens and buttons, and
 * `openedrawer` also tints the icon in type 1.
 */
package app.ui.screens

import A.A_2
import A.a0_2
import A.o_2
import F0.k_2
import H2.J_2
import V.n_2
import V.r_2
import actions.ViewModelAction
import androidx.compose.foundation.layout.HorizontalAlignElement
import buttons.ButtonComponents
import com.bumptech.glide.d_2
import common.CommonComponents
import ui.HeaderDoubleTextConfig
import ui.ToolbarConfig
import h0.p_2
import header.HeaderComponents
import app.sync2.HealthConnectViewModel
import app.navigation6.ActionLambda
import services.OverviewScreens

// Destination content shared by several screens; `type` selects which one is drawn.
class ProfileContentBlock(
    val type: Int,
    val openedrawer: Long,
    val text: Long,
    val icon: Any?
) : (Any?, n_2, Int) -> Unit {

    /**
     * Builds a type 1 instance and stores the callback in `icon`; content later casts `icon` back
     * to (Any?) -> Unit, and every action in that branch reports through it.
     */
    constructor(openedrawer: Long, onAction: (Any?) -> Unit, text: Long) : this(1, openedrawer, text, onAction)

    /**
     * Draws the content for every type except 0. The only caller shown is invoke, which casts its
     * first argument to a0_2 and passes the composer and the changed bits through unchanged.
     */
    fun content(paddingValues: a0_2, composer: n_2, changed: Int) {
        // `start` is shared by all three columns of type 1 and by the single column of the other
        // branch.
        val start = h0.b_2.L
        // Every modifier in both branches is chained from this base, except the fill modifier of
        // the button column.
        val modifier = p_2.b
        when (type) {
            1 -> {
                // Skip recomposition when the padding is unchanged
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as r_2).g(paddingValues)) 2 else 4) else changed) and 0x5b) == 18) {
                    val skipComposer = composer as r_2
                    // P() is called and drawing abandoned only when A() also returns true;
                    // otherwise the code falls through and draws even though the bits matched.
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }
                // The padding is chained first and the result then goes through a_2.s with a value
                // taken from the composer.
                val scrollModifier = androidx.compose.foundation.a_2.s(
                    androidx.compose.foundation.layout.a_2.q(modifier, paddingValues),
                    androidx.compose.foundation.a_2.p(composer)
                )
                @Suppress("UNCHECKED_CAST")
                val onAction = icon as (Any?) -> Unit
                val top = o_2.c
                val columnPolicy = A_2.a(top, start, composer, 0)
                val composerImpl = composer as r_2
                // From here to the k_2.c write runs a sequence that is repeated for the header and
                // button columns. It reads P and n(), materializes the modifier, checks the
                // applier, calls m(constructor) or i0() depending on O, then writes the policy,
                // locals, hash and modifier in that order.
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = h0.a_2.d(composer, scrollModifier)
                val constructor = k_2.b
                // Computed once here and reused by the two nested columns, so all three node
                // creations depend on this single check.
                val hasApplier = composerImpl.a is V.f_2
                if (!hasApplier) {
                    d_2.U()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k_2.f
                d_2.k0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = k_2.e
                d_2.k0(composer, localMap, setLocals)
                val setHash = k_2.i
                // The hash is written only on the O path or when K() holds a different value, so
                // an unchanged hash skips i1.a_2.r.
                if (composerImpl.O || composerImpl.K() != hash) {
                    i1.a_2.r(hash, composerImpl, hash, setHash)
                }
                val setModifier = k_2.c
                d_2.k0(composer, materialized, setModifier)

                // Header column: toolbar and title
                val fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val innerPolicy = A_2.a(top, start, composer, 0)
                val innerHash = composerImpl.P
                val innerLocals = composerImpl.n()
                val innerModifier = h0.a_2.d(composer, fillWidth)
                if (!hasApplier) {
                    d_2.U()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                d_2.k0(composer, innerPolicy, setMeasurePolicy)
                d_2.k0(composer, innerLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != innerHash) {
                    i1.a_2.r(innerHash, composerImpl, innerHash, setHash)
                }
                d_2.k0(composer, innerModifier, setModifier)
                // V(-1821880922) and r(false) bracket a cached lookup. The object from K() is
                // reused unless g(onAction) reports a change or K() returned the `empty` marker;
                // in either of those cases tag 16 builds a new lambda.
                composerImpl.V(-1821880922)
                val changedBack = composerImpl.g(onAction)
                val rememberedBack = composerImpl.K()
                val empty = V.m_2.z
                @Suppress("UNCHECKED_CAST")
                val onBack = (if (changedBack || rememberedBack === empty) tvi.webrtc.OutlinedCode.d(16, onAction, composerImpl) else rememberedBack) as () -> Unit
                composerImpl.r(false)

                val config = ToolbarConfig(
                    showBackButton = true,
                    onBackAction = onBack
                )
                // The back button reaches onAction through the tag 16 lambda.
                CommonComponents.Toolbar(config, 0f, null, composer, 8, 6)

                HeaderComponents.HeaderDoubleText(
                    HeaderDoubleTextConfig(
                        title = d_2.o0(2131953448, composer),
                        description = d_2.o0(2131952830, composer)
                    ),
                    composer,
                    0
                )
                // Closes the header column; the button column and the outer column stay open until
                // the two r(true) calls at the end.
                composerImpl.r(true)

                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 37f), composer)
                val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, 45f)
                val centerHorizontally = h0.b_2.M
                // The icon alone is aligned by h0.b_2.M, while its siblings keep the column's
                // `start` alignment.
                val alignedIcon = iconModifier.j(HorizontalAlignElement(centerHorizontally))
                val painter = Ah.G_2.r(2131231068, composer, 0)
                val color = openedrawer
                // `openedrawer` reaches the image through r8.d_2.x(5, color), and the same value
                // is the color argument of all three buttons.
                androidx.compose.foundation.a_2.c(painter, null, alignedIcon, null, null, 0.0f, r8.d_2.x(5, color), composer, 56, 56)

                val description = d_2.o0(2131952831, composer)
                val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val padding = 16f
                // `padding` is reused by all three button modifiers, so changing it moves the
                // description and the buttons together.
                val descriptionModifier = androidx.compose.foundation.layout.a_2.v(fullWidth, padding, 27f, padding, 0.0f, 8)
                val textStyle = CommonComponents.titleTextStyle(composer)
                M.v4_2.b(
                    description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 65020
                )

                // Button column filling the remaining space
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                // Passes o_2.e and a trailing 6, where the outer and header columns pass o_2.c and
                // 0.
                val buttonsPolicy = A_2.a(o_2.e, start, composer, 6)
                val buttonsHash = composerImpl.P
                val buttonsLocals = composerImpl.n()
                val buttonsModifier = h0.a_2.d(composer, fillMaxSize)
                if (!hasApplier) {
                    d_2.U()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                d_2.k0(composer, buttonsPolicy, setMeasurePolicy)
                d_2.k0(composer, buttonsLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != buttonsHash) {
                    i1.a_2.r(buttonsHash, composerImpl, buttonsHash, setHash)
                }
                d_2.k0(composer, buttonsModifier, setModifier)

                val firstLabel = d_2.o0(2131951708, composer)
                val firstModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), padding, padding, padding, 0.0f, 8
                )
                // Uses the same cache pattern as the back action, keyed on onAction. Tags 17, 18
                // and 19 give each button its own lambda over the same callback.
                composerImpl.V(-1821827137)
                val changedFirst = composerImpl.g(onAction)
                val rememberedFirst = composerImpl.K()
                @Suppress("UNCHECKED_CAST")
                val onFirst = (if (changedFirst || rememberedFirst === empty) tvi.webrtc.OutlinedCode.d(17, onAction, composerImpl) else rememberedFirst) as () -> Unit
                composerImpl.r(false)
                // Only the filled button also receives `text`; the outlined and text buttons get
                // just the color.
                CommonComponents.FilledButton(48, 0, color, text, composer, firstModifier, firstLabel, onFirst, true)

                val secondLabel = d_2.o0(2131951707, composer)
                val secondModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), padding, padding, padding, 0.0f, 8
                )
                composerImpl.V(-1821808314)
                val changedSecond = composerImpl.g(onAction)
                val rememberedSecond = composerImpl.K()
                @Suppress("UNCHECKED_CAST")
                val onSecond = (if (changedSecond || rememberedSecond === empty) tvi.webrtc.OutlinedCode.d(18, onAction, composerImpl) else rememberedSecond) as () -> Unit
                composerImpl.r(false)
                ButtonComponents.OutlinedButton(48, 0, color, composer, secondModifier, secondLabel, onSecond, true)

                val thirdModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), padding, padding, padding, 0.0f, 8
                )
                val thirdLabel = d_2.o0(2131951740, composer)
                composerImpl.V(-1821791326)
                val changedThird = composerImpl.g(onAction)
                val rememberedThird = composerImpl.K()
                @Suppress("UNCHECKED_CAST")
                val onThird = (if (changedThird || rememberedThird === empty) tvi.webrtc.OutlinedCode.d(19, onAction, composerImpl) else rememberedThird) as () -> Unit
                composerImpl.r(false)
                CommonComponents.TextButton(48, 0, color, composer, thirdModifier, thirdLabel, onThird, true)
                // Closes the button column and then the outer column, the reverse of the order in
                // which they were opened.
                composerImpl.r(true)
                composerImpl.r(true)
            }
            else -> {
                // Skip recomposition when the padding is unchanged
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as r_2).g(paddingValues)) 2 else 4) else changed) and 0x5b) == 18) {
                    val skipComposer = composer as r_2
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }
                // This branch applies the padding and then a_2.t with 16f; nothing here goes
                // through a_2.s.
                val paddedModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.a_2.q(modifier, paddingValues), 16f, 0.0f, 2
                )
                // Any type other than 0 or 1 must carry a HealthConnectViewModel in `icon`, or
                // this cast throws.
                val state = icon as HealthConnectViewModel
                val columnPolicy = A_2.a(o_2.c, start, composer, 0)
                val composerImpl = composer as r_2
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = h0.a_2.d(composer, paddedModifier)
                val constructor = k_2.b
                // Performs the same applier check as type 1, inline here because this branch
                // creates only one column.
                if (composerImpl.a !is V.f_2) {
                    d_2.U()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                d_2.k0(composer, columnPolicy, k_2.f)
                d_2.k0(composer, localMap, k_2.e)
                val setHash = k_2.i
                if (composerImpl.O || composerImpl.K() != hash) {
                    i1.a_2.r(hash, composerImpl, hash, setHash)
                }
                d_2.k0(composer, materialized, k_2.c)

                val titleModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 24f, 0.0f, 0.0f, 13)
                val title = d_2.o0(2131953627, composer)
                // V(1910887318) and r(false) bracket the building of the title style, which takes
                // its font family from CommonComponents.fontFamily.
                composerImpl.V(1910887318)
                val titleStyle = N0.J_2.a(3, 16744447, 0L, 0L, 0L, 0L, null, CommonComponents.fontFamily(composerImpl), null, null, null)
                composerImpl.r(false)
                S.X2_2.b(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 48, 0, 65532
                )
                val elapsedTime = d_2.o0(2131951678, composer)
                val buttonModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 0.0f, 48f, 0.0f, 0.0f, 13
                )
                // Unlike the type 1 callbacks, this action is built again on every pass with no
                // K() lookup, pairing `state` with tag 21.
                val onClick = ViewModelAction(21, state)
                // Both Long fields go to this button as in type 1, but this call passes 432 where
                // type 1 passes 48.
                CommonComponents.FilledButton(432, 0, openedrawer, text, composer, buttonModifier, elapsedTime, onClick, true)
                // Closes the only column in this branch.
                composerImpl.r(true)
            }
        }
    }

    /**
     * Type 0 ignores the first argument and p2. For every other type the first argument is cast to
     * a0_2, which throws if the host passes anything else.
     */
    override fun invoke(p1: Any?, composer: n_2, p2: Int) {
        when (type) {
            0 -> {
                // Type 0 expects a J_2 in `icon`; tags 2 and 3 give the overview screen two
                // distinct actions over that one controller.
                val navController = icon as J_2
                val onFirst = ActionLambda(navController, 2)
                val onSecond = ActionLambda(navController, 3)
                OverviewScreens.OverviewScreen(null, openedrawer, text, onFirst, onSecond, composer, 0, 1)
            }
            1 -> content(p1 as a0_2, composer, p2)
            else -> content(p1 as a0_2, composer, p2)
        }
    }
}
