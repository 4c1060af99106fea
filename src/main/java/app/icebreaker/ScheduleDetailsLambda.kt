/*
 * Draws schedule details as a two-argument composable lambda whose kind picks the content. Kind 0
 * builds a column holding a row with level and duration split by a thin divider. When
 * amountCredits is above zero, a second column follows with a line and a credits row. Every other
 * kind draws one icon chosen by isFavorite and colored with color. Each column and row block is
 * closed by an r(true) call, in reverse order of opening, so adding or removing a block means
 * moving its closing call too.
 */
package app.icebreaker

import S.j1_2
import V.x0_2
import androidx.compose.foundation.layout.FillElement
import com.zalnerix.common.entities.uimodel.booking.Schedule
import kotlin.jvm.internal.Lambda

class ScheduleDetailsLambda(
    @JvmField val schedule: Schedule,
    @JvmField val color: Long,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun renderContent(composer: V.n_2, flags: Int) {
        when (kind) {
            0 -> {
                // 0xb is 11, so the test needs bit 2 set and bits 1 and 8 clear: flags = 2 may
                // skip, while 3 or 10 draw. The skip also requires A() to return true.
                if ((flags and 0xb) == 2) {
                    val skippingComposer = composer as V.r_2
                    if (skippingComposer.A()) {
                        skippingComposer.P()
                        return
                    }
                }
                val modifier = h0.p_2.b
                val verticalPadding = 8f
                val columnModifier = androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, verticalPadding, 1)
                val verticalArrangement = A.o_2.c
                val horizontalAlignment = h0.b_2.L
                val columnPolicy = A.A_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                // Each block below repeats one sequence: capture P and n(), build the modifier
                // through h0.a_2.d, check the applier, call Z(), then m(nodeFactory) when O is
                // true or i0() otherwise, and finally write policy, locals, key hash and modifier
                // through k0.
                val composerImpl = composer as V.r_2
                // Outer column node.
                val columnKeyHash = composerImpl.P
                val columnLocals: x0_2 = composerImpl.n()
                val columnMaterialized = h0.a_2.d(composer, columnModifier)
                val nodeFactory = F0.k_2.b
                // Computed once and reused by every later block; when false, each block calls U()
                // and throws NullPointerException before emitting anything.
                val hasApplier = composerImpl.a is V.f_2
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = F0.k_2.f
                com.bumptech.glide.d_2.k0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = F0.k_2.e
                com.bumptech.glide.d_2.k0(composer, columnLocals, setLocals)
                val setKeyHash = F0.k_2.i
                // The key hash is written only when O is true or K() differs from the value
                // captured before this block.
                if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                    i1.a_2.r(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = F0.k_2.c
                com.bumptech.glide.d_2.k0(composer, columnMaterialized, setModifier)
                // Row with level and duration.
                val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                // The credits row reuses this 52 height and the 16 side padding, so changing them
                // here changes that row too.
                val rowHeight = 52f
                val sizedRow = androidx.compose.foundation.layout.d_2.f(fullWidth, 0.0f, rowHeight, 1)
                val horizontalPadding = 16f
                val rowModifier = androidx.compose.foundation.layout.a_2.t(sizedRow, horizontalPadding, 0.0f, 2)
                val verticalAlignment = h0.b_2.J
                val horizontalArrangement = A.o_2.a
                val rowPolicy = A.f0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                val rowKeyHash = composerImpl.P
                val rowLocals: x0_2 = composerImpl.n()
                val rowMaterialized = h0.a_2.d(composer, rowModifier)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.k0(composer, rowPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                    i1.a_2.r(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, rowMaterialized, setModifier)
                val rowScope = A.j0_2.a
                val levelModifier = A.i0_2.a(rowScope, modifier, 1.0f)
                val levelTitle = com.bumptech.glide.d_2.o0(2131953027, composer)
                val levelIcon = Ah.G_2.r(2131231109, composer, 0)
                // A null level is shown as "--".
                val level = schedule.level
                val levelText = level ?: "--"
                val tint = color
                x5.f_2.m(levelModifier, levelTitle, levelIcon, levelText, tint, composer, 512, 0)
                // Vertical divider between the row entries.
                val dividerPadding = androidx.compose.foundation.layout.a_2.t(modifier, horizontalPadding, 0.0f, 2)
                val fillHeight: FillElement = androidx.compose.foundation.layout.d_2.b
                // The divider takes the 16 side padding, then fillHeight, then width 1 through p;
                // the credits row builds an identical divider inline.
                val dividerFill = dividerPadding.j(fillHeight)
                val dividerWidth = 1f
                val dividerModifier = androidx.compose.foundation.layout.d_2.p(dividerFill, dividerWidth)
                val dividerColor = kotlin.jvm.internal.k_2.j(2131099820, composer)
                val rectangle = compose.graphics.P.a
                A.t_2.a(androidx.compose.foundation.a_2.f(dividerModifier, dividerColor, rectangle), composer, 0)
                // The duration text is the number, a space and a resolved string, so a duration of
                // 45 becomes "45 " followed by that string.
                x5.f_2.m(
                    A.i0_2.a(rowScope, modifier, 1.0f),
                    com.bumptech.glide.d_2.o0(2131952763, composer),
                    Ah.G_2.r(2131231027, composer, 0),
                    "${schedule.duration} ${com.bumptech.glide.d_2.o0(2131952367, composer)}",
                    tint,
                    composer,
                    512,
                    0
                )
                // Closes the row block; the outer column stays open until this branch's final
                // r(true).
                composerImpl.r(true)
                // This V group is closed by r(false) whether or not the credits section is drawn.
                composerImpl.V(1664739548)
                // Zero or negative amountCredits leaves the group empty.
                if (schedule.amountCredits > 0) {
                    // Credits section: divider line followed by a row with the credit cost.
                    val creditsPolicy = A.A_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val creditsKeyHash = composerImpl.P
                    val creditsLocals: x0_2 = composerImpl.n()
                    // Built on the plain modifier, without the outer column's vertical padding of
                    // 8.
                    val creditsMaterialized = h0.a_2.d(composer, modifier)
                    if (!hasApplier) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    com.bumptech.glide.d_2.k0(composer, creditsPolicy, setMeasurePolicy)
                    com.bumptech.glide.d_2.k0(composer, creditsLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != creditsKeyHash) {
                        i1.a_2.r(creditsKeyHash, composerImpl, creditsKeyHash, setKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(composer, creditsMaterialized, setModifier)
                    val lineModifier = androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        24f,
                        verticalPadding
                    )
                    app.compose.common.X_2.u(0.0f, 0, 4, kotlin.jvm.internal.k_2.j(2131099820, composer), composer, lineModifier)
                    val creditsRowModifier = androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                            0.0f,
                            rowHeight,
                            1
                        ),
                        horizontalPadding,
                        0.0f,
                        2
                    )
                    val creditsRowPolicy = A.f0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                    val creditsRowKeyHash = composerImpl.P
                    val creditsRowLocals: x0_2 = composerImpl.n()
                    val creditsRowMaterialized = h0.a_2.d(composer, creditsRowModifier)
                    if (!hasApplier) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    com.bumptech.glide.d_2.k0(composer, creditsRowPolicy, setMeasurePolicy)
                    com.bumptech.glide.d_2.k0(composer, creditsRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != creditsRowKeyHash) {
                        i1.a_2.r(creditsRowKeyHash, composerImpl, creditsRowKeyHash, setKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(composer, creditsRowMaterialized, setModifier)
                    // The credit count reaches the p0 format as a String, so 3 is passed as "3".
                    x5.f_2.m(
                        A.i0_2.a(rowScope, modifier, 1.0f),
                        com.bumptech.glide.d_2.o0(2131953320, composer),
                        Ah.G_2.r(2131231235, composer, 0),
                        com.bumptech.glide.d_2.p0(
                            2131953232,
                            arrayOf<Any?>(schedule.amountCredits.toString()),
                            composer
                        ),
                        tint,
                        composer,
                        512,
                        0
                    )
                    A.t_2.a(
                        androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.layout.d_2.p(
                                androidx.compose.foundation.layout.a_2.t(modifier, horizontalPadding, 0.0f, 2)
                                    .j(fillHeight),
                                dividerWidth
                            ),
                            kotlin.jvm.internal.k_2.j(2131099820, composer),
                            rectangle
                        ),
                        composer,
                        0
                    )
                    // The third slot gets the same i0_2.a modifier as the entries, but goes to
                    // a_2.f instead of x5.f_2.m.
                    androidx.compose.foundation.layout.a_2.f(A.i0_2.a(rowScope, modifier, 1.0f), composer)
                    // Closes the credits row and then the credits column.
                    composerImpl.r(true)
                    composerImpl.r(true)
                }
                // r(false) closes the V group and the last r(true) closes the outer column, so
                // both must stay after the if.
                composerImpl.r(false)
                composerImpl.r(true)
            }

            else -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Unlike kind 0, this branch opens no blocks and needs no closing calls.
                j1_2.a(
                    Ah.G_2.r(if (schedule.isFavorite) 2131231074 else 2131231147, composer, 0),
                    null,
                    null,
                    color,
                    composer,
                    56,
                    4
                )
            }
        }
    }

    /**
     * p2 must be a Number; its Int value is the flags argument that the skip tests read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as V.n_2, (p2 as Number).toInt())
        return Unit
    }
}
