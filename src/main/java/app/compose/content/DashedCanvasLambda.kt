/*
 * Provides a single-argument lambda that either computes a value on an l0.d_2 receiver (kind 0),
 * stores cursor handle info in a property holder (kind 1), or draws on a q0.g_2 scope (any other
 * kind). The Long `painter` is passed into every one of these paths. Kinds 0 and 1 are handled in
 * `invoke` itself, and all others go to `drawDashes`. Only kind 0 returns something other than
 * Unit.
 */
package app.compose.content

import android.graphics.DashPathEffect
import kotlin.jvm.internal.Lambda
import app.motion.v1_2

class DashedCanvasLambda(
    @JvmField val painter: Long,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val xy = p1 as l0.d_2
                // Half of n0.f_2.d applied to the receiver's size. For example, 48 gives 24, which
                // is passed to v1_2 both directly and through vh.v_2.r.
                val value = n0.f_2.d(xy.z.e()) / 2f
                val x = vh.v_2.r(xy, value)
                val x2 = r8.d_2.x(5, painter)
                // The kind 0 result comes from xy.a and is returned directly, skipping the Unit at
                // the end.
                return xy.a(v1_2(value, x, x2, 2))
            }
            1 -> {
                val xy = p1 as L0.w_2
                // Stores under key L.D_2.c an entry built from HandleKind.Cursor, `painter`, 2 and
                // true. The receiver must also be an L0.k_2 for `p` to be callable.
                val key = L.D_2.c
                val info = L.C_2(
                    HandleKind.Cursor,
                    painter,
                    2,
                    true
                )
                (xy as L0.k_2).p(key, info)
            }
            else -> drawDashes(p1 as q0.g_2)
        }
        return Unit
    }

    /**
     * Only reached for kinds other than 0 and 1. The else branch therefore covers 7 and above and
     * negative kinds.
     */
    private fun drawDashes(scope: q0.g_2) {
        when (kind) {
            2 -> {
                val cornerSize = K5.a_2.d(30.0f, 30.0f)
                val cornerRadius = Ah.G_2.a(
                    scope.i0(10f),
                    scope.i0(10f)
                )
                // Both size components shrink by scope.i0(20f) while the start point moves by
                // scope.i0(10f), leaving equal margins. If i0(10f) gives 25, a 400 by 300 area
                // yields a 350 by 250 shape starting at (25, 25).
                val deltaY = com.bumptech.glide.d_2.m(
                    n0.f_2.d(scope.e()) - scope.i0(20f),
                    n0.f_2.b(scope.e()) - scope.i0(
                        20f
                    )
                )
                // The stroke width is scope.i0(2f), and the dash pattern alternates 10 on and 10
                // off.
                val strokeStyle = q0.k_2(
                    scope.i0(2f),
                    0.0f,
                    0,
                    0,
                    o0.k_2(
                        DashPathEffect(
                            floatArrayOf(10f, 10f, 10f, 10f),
                            0f
                        )
                    ),
                    14
                )
                q0.g_2.R(
                    scope,
                    painter,
                    cornerRadius,
                    deltaY,
                    cornerSize,
                    strokeStyle,
                    224
                )
            }

            3 -> {
                // Draws a circle of half the c(scope.e()) size in o0.w_2.e, then one of 80% that
                // radius in `painter` on top. With radius 50, the second circle reaches 40,
                // leaving a 10-wide band of the first.
                val radius = n0.f_2.c(scope.e()) / 2
                q0.g_2.c0(scope, o0.w_2.e, radius, 0L, null, 124)
                q0.g_2.c0(scope, painter, radius * 0.8f, 0L, null, 124)
            }

            4 -> {
                // Uses the same inset as kind 2, with a full 0 to 360 sweep and a dash pattern of
                // 50 on, 50 off, 10 on, 20 off.
                q0.g_2.I(
                    scope,
                    painter,
                    0f,
                    360f,
                    true,
                    Ah.G_2.a(
                        scope.i0(10f),
                        scope.i0(10f)
                    ),
                    com.bumptech.glide.d_2.m(
                        n0.f_2.d(scope.e()) - scope.i0(20f),
                        n0.f_2.b(scope.e()) - scope.i0(20f)
                    ),
                    0f,
                    q0.k_2(
                        scope.i0(
                            2f
                        ),
                        0.0f,
                        0,
                        0,
                        o0.k_2(
                            DashPathEffect(
                                floatArrayOf(50f, 50f, 10f, 20f),
                                0f
                            )
                        ),
                        14
                    ),
                    832
                )
            }

            // Kinds 5, 6 and every unlisted kind make the identical c0 call, passing 0.0f and mask
            // 126.
            5, 6 -> {
                q0.g_2.c0(scope, painter, 0.0f, 0L, null, 126)
            }

            else -> {
                q0.g_2.c0(scope, painter, 0.0f, 0L, null, 126)
            }
        }
    }
}
