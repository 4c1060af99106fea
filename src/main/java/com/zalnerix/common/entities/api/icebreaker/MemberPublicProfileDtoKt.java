package com.zalnerix.common.entities.api.icebreaker;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.booking.AvatarImage;
import com.zalnerix.common.entities.api.booking.GuestData;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.UUID;

public final class MemberPublicProfileDtoKt {

    /**
     * Maps the DTO field by field; the first constructor parameter (id) is not taken from the DTO
     * but gets a fresh random UUID, the constructor's default.
     */
    public static final MemberPublicProfile toMemberPublicProfile(MemberPublicProfileDto memberPublicProfileDto) {
        // Fails fast on a null receiver before any getter runs.
        Intrinsics.checkNotNullParameter(memberPublicProfileDto, "<this>");
        String publicName = memberPublicProfileDto.getPublicName();
        String instagram = memberPublicProfileDto.getInstagram();
        AvatarImage avatar = memberPublicProfileDto.getAvatar();
        String tiktok = memberPublicProfileDto.getTiktok();
        boolean isPublic = memberPublicProfileDto.isPublic();
        boolean userLogin = memberPublicProfileDto.isUserLogin();
        GuestData guest = memberPublicProfileDto.getGuest();
        // Argument order must match the MemberPublicProfile constructor exactly; instagram and
        // tiktok are both Strings, so swapping them would still compile.
        return new MemberPublicProfile(UUID.randomUUID().toString(), publicName, instagram, tiktok, avatar, isPublic, userLogin, guest);
    }
}
