package com.zalnerix.common.entities.uimodel.chat;

import Af.b0_2;

import com.zalnerix.common.entities.api.booking.AvatarImage;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

public final class ProfessionalForNewChatKt {
    public static final MemberPublicProfile toMemberPublicProfile(ProfessionalForNewChat $this$toMemberPublicProfile) {
        b0_2.v($this$toMemberPublicProfile, "<this>");
        // Only the name and photo URL are carried over. The identifier and the other fields are
        // left null or at the constants given here.
        return new MemberPublicProfile(null, $this$toMemberPublicProfile.getName(), null, null, new AvatarImage(null, $this$toMemberPublicProfile.getUrlPhoto()), true, false, null, 1, null);
    }
}
