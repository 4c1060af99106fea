/*
 * Holds the arguments for one BookingComponents.MemberProfilesSection call and replays them,
 * together with whatever composer it receives, each time it is invoked.
 */
package app.icebreaker.ui

import app.media.BookingComponents
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

class MemberProfileListBinder(
    val modifier: h0.s_2,
    val profiles: List<MemberPublicProfile>,
    val primaryColor: Long,
    val secondaryColor: Long,
    val memberProfile: MemberPublicProfile?,
    val showOnline: Boolean,
    val showBadge: Boolean,
    val highlightFirst: Boolean,
    val clickable: Boolean,
    val onProfileClick: (MemberPublicProfile) -> Unit,
    val `$changedFlags`: Int,
    val `$changedBits`: Int,
) : (V.n_2, Int) -> Unit {
    override fun invoke(
        composer: V.n_2,
        changed: Int,
    ) {
        // The changed argument is ignored; instead $changedFlags has bit 0 set (for example 4
        // becomes 5) and is passed through V.t_2.o, while $changedBits is forwarded unchanged.
        BookingComponents.MemberProfilesSection(
            modifier,
            profiles,
            primaryColor,
            secondaryColor,
            memberProfile,
            showOnline,
            showBadge,
            highlightFirst,
            clickable,
            onProfileClick,
            composer,
            V.t_2.o(`$changedFlags` or 0x00000001),
            `$changedBits`,
        )
    }
}
