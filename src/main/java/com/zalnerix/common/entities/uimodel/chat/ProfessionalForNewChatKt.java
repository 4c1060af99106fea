package com.zalnerix.common.entities.uimodel.chat;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.booking.AvatarImage;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.UUID;

public final class ProfessionalForNewChatKt {
    public static final MemberPublicProfile toMemberPublicProfile(ProfessionalForNewChat $this$toMemberPublicProfile) {
        Intrinsics.checkNotNullParameter($this$toMemberPublicProfile, "<this>");
        // Only the name and photo URL are carried over. The identifier gets a fresh random UUID
        // and the other fields are left null or at the constants given here.
        return new MemberPublicProfile(UUID.randomUUID().toString(), $this$toMemberPublicProfile.getName(), null, null, new AvatarImage(null, $this$toMemberPublicProfile.getUrlPhoto()), true, false, null);
    }
}
