/*
 * Emits one layout node per MemberPublicProfile, in list order, each wrapping
 * ProfileComponents.StartTimeAndEndTime. For every profile it first builds a modifier whose click
 * flag depends on visibility and profile kind, then emits the node through the V.r_2 composer, and
 * finally works out isMe and highlight before drawing the content. An empty list emits nothing.
 */
package app.icebreaker.ui

import D0.P
import V.x0_2
import app.profile.ProfileComponents
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

class MemberProfileList(
    val profiles: List<MemberPublicProfile>,
    val profilesVisible: Boolean,
    val onProfileClick: (MemberPublicProfile) -> Unit,
    val loggedProfile: MemberPublicProfile?,
    val highlightFirst: Boolean,
    val highlightLoggedIn: Boolean,
    val showOnline: Boolean,
    val startTime: Long,
    val endTime: Long,
) : (V.n_2, Int) -> Unit {
    override fun invoke(
        composer: V.n_2,
        changed: Int,
    ) {
        // The whole body is replaced by composer.P() only when changed masked with 0xb equals 2
        // (for example 2 or 6, but not 3) and A() returns true; any composer that is not a V.r_2
        // throws ClassCastException on this cast or on the cast inside the loop.
        if ((changed and 0xb) == 2 && (composer as V.r_2).A()) {
            composer.P()
        } else {
            profiles.forEachIndexed { index, profile ->
                // Rounded cell, clickable only for public or logged-in, non-guest profiles
                val modifier =
                    androidx.compose.foundation.a_2.l(
                        androidx.compose.ui.draw.a_2.b(h0.p_2.b, G.h_2.a(10)),
                        profilesVisible && (profile.isPublicProfile || profile.isUserLogin) && profile.guest == null,
                        null,
                        { onProfileClick(profile) },
                        6,
                    )
                val measurePolicy: P = A.t_2.e(h0.b_2.z, false)
                val composerImpl = composer as V.r_2
                val compoundKeyHash = composerImpl.P
                val localMap: x0_2 = composerImpl.n()
                val materialized = h0.a_2.d(composer, modifier)
                val factory = F0.k_2.b
                if (composerImpl.a !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                }
                // Emits the layout node holding the profile cell
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.k0(composer, measurePolicy, F0.k_2.f)
                com.bumptech.glide.d_2.k0(composer, localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
                    i1.a_2.r(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, materialized, F0.k_2.c)
                // When loggedProfile is null the safe call yields null, so isMe is then true only
                // for a profile whose id is itself null.
                val isMe = profile.id == loggedProfile?.id
                // highlightFirst takes precedence: when it is set, only index 0 is highlighted and
                // highlightLoggedIn is ignored; otherwise every profile with isUserLogin is
                // highlighted, at any index, when highlightLoggedIn is true.
                val highlight =
                    if (highlightFirst) {
                        index == 0
                    } else {
                        highlightLoggedIn && profile.isUserLogin
                    }
                // Every row gets the same showOnline, startTime and endTime; only profile, isMe
                // and highlight vary per row.
                ProfileComponents.StartTimeAndEndTime(
                    null,
                    profile,
                    isMe,
                    highlight,
                    showOnline,
                    startTime,
                    endTime,
                    0.0f,
                    0.0f,
                    0.0f,
                    null,
                    composer,
                    MemberPublicProfile.`$stable` shl 3,
                    0,
                    1921,
                )
                // Z() begins and r(true) ends each iteration, once each per profile.
                composerImpl.r(true)
            }
        }
    }
}
