/*
 * Lays out a thumbnail using three objects that are kept across recompositions: an e1.w_2, an
 * e1.p_2 and a Boolean MutableState. These are handed to v_2.M, which returns a measure policy and
 * a skip value. The layout call then gets a modifier wrapped with SemanticsLambda over the e1.w_2,
 * composable content built from ThumbnailContent with the e1.p_2, skip and thumbnail, and that
 * policy.
 */
package app.ui.compose3

import D.ThumbnailContent
import I8.SemanticsLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import V.m_2
import V.t1_2
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import vh.v_2

class HomeThumbnailContentLambda(val thumbnail: HomeSectionElements.HomeThumbnail) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(nullableComposer: Composer, changedParam1: Int) {
        // Skips all work when changedParam1 and 11 equals 2 and A() holds. For example, 2 can
        // skip, while 6 gives 2 as well and also can skip.
        if ((changedParam1 and 11) == 2 && (nullableComposer as ComposerImpl).A()) {
            nullableComposer.P()
            return
        }
        val modifier = androidx.compose.foundation.layout.d_2.c(h0.p_2.b, 1.0f)
        val composer = nullableComposer as ComposerImpl
        composer.W(-270267587)
        composer.W(-3687241)
        // Each of the three slots follows one pattern. The code reads K() and, only when the
        // result is identical to m_2.z, creates the object and stores it with f0, so later passes
        // reuse the first instance.
        var rememberedState = composer.K()
        val rememberKey = m_2.z
        if (rememberedState === rememberKey) {
            rememberedState = e1.w_2()
            composer.f0(rememberedState)
        }
        composer.r(false)
        val state = rememberedState as e1.w_2
        composer.W(-3687241)
        var rememberedScope = composer.K()
        if (rememberedScope === rememberKey) {
            rememberedScope = e1.p_2()
            composer.f0(rememberedScope)
        }
        composer.r(false)
        val scope = rememberedScope as e1.p_2
        composer.W(-3687241)
        var mutableState = composer.K()
        if (mutableState === rememberKey) {
            // The flag starts as false.
            mutableState = k_2.u(false, t1_2.a)
            composer.f0(mutableState)
        }
        composer.r(false)
        // The result is destructured into the measure policy and the skip value passed to
        // ThumbnailContent.
        val (measurePolicy, skip) = v_2.M(
            scope,
            mutableState as MutableState<Boolean>,
            state,
            composer,
        )

        androidx.compose.ui.layout.a_2.a(
            L0.m_2.a(modifier, false, SemanticsLambda(state, 8)),
            d0.d_2.b(composer, -819894182, ThumbnailContent(scope, skip, thumbnail)),
            measurePolicy,
            composer,
            48,
            0,
        )
        // There are four W calls and four r(false) calls. This final one follows the W(-270267587)
        // made before the slots.
        composer.r(false)
    }
}
