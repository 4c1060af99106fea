package com.zalnerix.common.entities.api.icebreaker;

import Af.b0_2;

import com.zalnerix.common.entities.api.booking.AvatarImage;
import com.zalnerix.common.entities.api.booking.GuestData;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

public final class MemberPublicProfileDtoKt {

    /**
     * Maps the DTO field by field; the leading null and trailing 1, null are left for the
     * constructor to fill, so the first constructor parameter is not taken from the DTO.
     */
    public static final MemberPublicProfile toMemberPublicProfile(MemberPublicProfileDto memberPublicProfileDto) {
        // Fails fast on a null receiver before any getter runs.
        b0_2.v(memberPublicProfileDto, "<this>");
        String publicName = memberPublicProfileDto.getPublicName();
        String instagram = memberPublicProfileDto.getInstagram();
        AvatarImage avatar = memberPublicProfileDto.getAvatar();
        String tiktok = memberPublicProfileDto.getTiktok();
        boolean isPublic = memberPublicProfileDto.isPublic();
        boolean userLogin = memberPublicProfileDto.isUserLogin();
        GuestData guest = memberPublicProfileDto.getGuest();
        // Argument order must match the MemberPublicProfile constructor exactly; instagram and
        // tiktok are both Strings, so swapping them would still compile.
        return new MemberPublicProfile(null, publicName, instagram, tiktok, avatar, isPublic, userLogin, guest, 1, null);
    }
}
