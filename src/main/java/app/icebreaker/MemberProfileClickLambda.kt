/*
 * Passes a tapped member profile to one of two callbacks for kinds 0 and 1; any other kind
 * receives an H2.H_2 builder instead and registers content built from the same two callbacks under
 * route Yc.a_2.a.
 */
package app.icebreaker

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import kotlin.jvm.internal.Lambda

class MemberProfileClickLambda(
    @JvmField val onLoginRequired: Function0<Any?>,
    @JvmField val onProfileSelected: Function1<Any?, Any?>,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Only isUserLogin true with isPublicProfile false reaches onLoginRequired; a member with
     * isUserLogin false goes to onProfileSelected.
     */
    operator fun invoke(member: MemberPublicProfile) {
        // A logged-in user without a public profile must create one first.
        if (member.isUserLogin && !member.isPublicProfile) {
            onLoginRequired.invoke()
        } else {
            onProfileSelected.invoke(member)
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 1 -> {
                invoke(p1 as MemberPublicProfile)
                return Unit
            }

            else -> {
                val builder = p1 as H2.H_2
                val route = Yc.a_2.a
                val content = L.G_2(onLoginRequired, onProfileSelected, 2)
                d0.d_2.a
                app.compose.common.X_2.i0(builder, route, d0.c_2(content, true, 911763161))
                return Unit
            }
        }
    }
}
