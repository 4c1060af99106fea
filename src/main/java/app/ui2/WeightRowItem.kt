/*
 * Renders one lazy-list row from items at the given index, with kind choosing how the element is
 * cast and drawn. Kinds 0 and 2 expect weight detail objects and share one drawing path through
 * bb.s_2.Y; kind 1 and any other kind expect a StatusItem drawn through com.bumptech.glide.c_2.M,
 * the latter inside a node built by hand. WeightTabsContent uses kind 0 for the DATA tab and kind
 * 1 for STATUS. Each branch opens with V(key) and closes with r(false), keeping the calls paired.
 */
package app.ui2

import A.f0_2
import A.h0_2
import V.n_2
import V.r_2
import V.x0_2
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetails
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataProDetails
import weight.StatusItem

class WeightRowItem(
    private val items: List<*>,
    private val kind: Int
) : (androidx.compose.foundation.lazy.a_2, Int, n_2, Int) -> Unit {

    /**
     * items must hold the type each kind casts to at every index, or the cast throws.
     */
    fun renderRow(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: n_2, changed: Int) {
        val base = h0.p_2.b
        var dirty = changed
        val list = items
        // When the low bits of changed are zero, scope is checked with g() and dirty gains 4 if it
        // returned true, else 2.
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as r_2).g(scope)) 4 else 2)
        }
        // The same for index under mask 48: 32 if e(index) is true, else 16; e.g. changed 0 with
        // both checks false gives dirty 18.
        if ((changed and 48) == 0) {
            dirty = dirty or (if ((composer as r_2).e(index)) 32 else 16)
        }
        // Drawing is skipped only when dirty masked by 147 equals 146 and A() is true; e.g. dirty
        // 18 masks to 18, so the row is drawn.
        if ((dirty and 147) == 146 && (composer as r_2).A()) {
            composer.P()
            return
        }
        when (kind) {
            0 -> {
                val data = list[index] as WeightDataDetails
                val r = composer as r_2
                r.V(-1509695744)
                val s = androidx.compose.foundation.layout.a_2.v(base, 16.0f, 16.0f, 16.0f, 0.0f, 8)
                val icon = data.type.resourceIcon
                val textTitle = com.bumptech.glide.d_2.o0(data.type.resourceText, r)
                val value = data.value
                val symbol = data.symbol ?: ""
                val description = data.description
                r.V(1890979408)
                // The description goes through toInt and the same o0 call used for the title; when
                // it is null, textDescription stays null, yet the V and r(false) around it still
                // run as a pair.
                val textDescription = description?.let { com.bumptech.glide.d_2.o0(it.toInt(), r) }
                r.r(false)
                bb.s_2.Y(
                    s,
                    icon,
                    textTitle,
                    value,
                    symbol,
                    textDescription,
                    r,
                    0,
                    0
                )
                r.r(false)
            }

            // Kind 1 passes the StatusItem fields directly, with the same top and side padding as
            // kinds 0 and 2.
            1 -> {
                val data2 = list[index] as StatusItem
                val r = composer as r_2
                r.V(-1508882335)
                com.bumptech.glide.c_2.M(
                    androidx.compose.foundation.layout.a_2.v(base, 16.0f, 16.0f, 16.0f, 0.0f, 8),
                    data2.title, data2.value, data2.symbol, data2.range, data2.detail, r, 32768, 0
                )
                r.r(false)
            }

            2 -> {
                // Kind 2 mirrors kind 0 for WeightDataProDetails; only the cast type and the V
                // keys differ.
                val data3 = list[index] as WeightDataProDetails
                val r = composer as r_2
                r.V(238787611)
                val s2 = androidx.compose.foundation.layout.a_2.v(base, 16.0f, 16.0f, 16.0f, 0.0f, 8)
                val icon2 = data3.type.resourceIcon
                val textTitle2 = com.bumptech.glide.d_2.o0(data3.type.resourceText, r)
                val value2 = data3.value
                val symbol2 = data3.symbol ?: ""
                val description2 = data3.description
                r.V(2085924783)
                val textDescription2 = description2?.let { com.bumptech.glide.d_2.o0(it.toInt(), r) }
                r.r(false)
                bb.s_2.Y(
                    s2,
                    icon2,
                    textTitle2,
                    value2,
                    symbol2,
                    textDescription2,
                    r,
                    0,
                    0
                )
                r.r(false)
            }

            else -> {
                // Any other kind wraps the StatusItem in a node built here, using a modifier from
                // d_2.c with 1.0f plus padding 16 and 8, and calls M with a null modifier.
                val data4 = list[index] as StatusItem
                val r = composer as r_2
                r.V(239378688)
                val rowModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                    16.0f,
                    8.0f
                )
                // Inlined column layout: node creation and its properties.
                val measurePolicy: h0_2 = f0_2.a(A.o_2.a, h0.b_2.I, r, 0)
                val compoundKey = r.P
                val localMap: x0_2 = r.n()
                val materialized = h0.a_2.d(r, rowModifier)
                val factory = F0.k_2.b
                if (r.a !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                }
                r.Z()
                // r.O chooses between m(factory) and i0(); the same flag also forces the
                // compound-key update below.
                if (r.O) {
                    r.m(factory)
                } else {
                    r.i0()
                }
                com.bumptech.glide.d_2.k0(r, measurePolicy, F0.k_2.f)
                com.bumptech.glide.d_2.k0(r, localMap, F0.k_2.e)
                val setCompoundKey = F0.k_2.i
                // The key setter runs when r.O is set or the value from K() differs from
                // compoundKey.
                if (r.O || r.K() != compoundKey) {
                    i1.a_2.r(compoundKey, r, compoundKey, setCompoundKey)
                }
                com.bumptech.glide.d_2.k0(r, materialized, F0.k_2.c)
                com.bumptech.glide.c_2.M(null, data4.title, data4.value, data4.symbol, data4.range, data4.detail, r, 32768, 1)
                // Two closing calls: r(true) after the node's content, then r(false) matching the
                // V call at the top of this branch.
                r.r(true)
                r.r(false)
            }
        }
    }

    override fun invoke(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: n_2, changed: Int) {
        renderRow(scope, index, composer, changed)
    }
}
