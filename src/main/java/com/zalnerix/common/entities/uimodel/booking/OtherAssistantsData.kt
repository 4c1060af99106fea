/*
 * Pairs one selected member profile with a list of other profiles; Parcelize generates the
 * Parcelable code, which needs both property types to be parcelable.
 */
package com.zalnerix.common.entities.uimodel.booking

import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherAssistantsData(
    val memberSelected: MemberPublicProfile,
    val otherAssistants: List<MemberPublicProfile>
) : Parcelable
