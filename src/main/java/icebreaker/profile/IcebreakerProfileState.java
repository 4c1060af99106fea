package icebreaker.profile;

import Af.b0_2;

import com.zalnerix.common.entities.api.BasicImage;

/**
 * Immutable snapshot of the profile form; urlPhoto is Object because it may hold a BasicImage or a
 * picked Uri.
 */
public final class IcebreakerProfileState {
    public final String initPublicName;
    public final String instagram;
    public final String nickname;
    public final boolean showMyPublicProfile;
    public final String tiktok;
    public final Object urlPhoto;

    // Instagram and TikTok always start empty; bits 1, 2, 16 and 32 of mask select defaults for the rest.
    public IcebreakerProfileState(BasicImage urlPhoto, String nickname, boolean showMyPublicProfile, String initPublicName, int mask) {
        // Example: mask 63 gives a null photo, empty nickname, empty name and false visibility;
        // mask 12 keeps every argument.
        this((mask & 1) != 0 ? null : urlPhoto, (mask & 2) != 0 ? "" : nickname, "", "", (mask & 16) != 0 ? false : showMyPublicProfile, (mask & 32) != 0 ? "" : initPublicName);
    }

    public IcebreakerProfileState(Object urlPhoto, String nickname, String instagram, String tiktok, boolean showMyPublicProfile, String initPublicName) {
        // All text fields must not be null; empty strings stand for blank values.
        b0_2.v(nickname, "nickname");
        b0_2.v(instagram, "instagram");
        b0_2.v(tiktok, "tiktok");
        b0_2.v(initPublicName, "initPublicName");
        this.urlPhoto = urlPhoto;
        this.nickname = nickname;
        this.instagram = instagram;
        this.tiktok = tiktok;
        this.showMyPublicProfile = showMyPublicProfile;
        this.initPublicName = initPublicName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IcebreakerProfileState)) {
            return false;
        }
        IcebreakerProfileState icebreakerProfileState = (IcebreakerProfileState) other;
        if (!b0_2.n(this.urlPhoto, icebreakerProfileState.urlPhoto)) {
            return false;
        }
        if (!b0_2.n(this.nickname, icebreakerProfileState.nickname)) {
            return false;
        }
        if (!b0_2.n(this.instagram, icebreakerProfileState.instagram)) {
            return false;
        }
        if (!b0_2.n(this.tiktok, icebreakerProfileState.tiktok)) {
            return false;
        }
        if (this.showMyPublicProfile != icebreakerProfileState.showMyPublicProfile) {
            return false;
        }
        if (!b0_2.n(this.initPublicName, icebreakerProfileState.initPublicName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object photo = this.urlPhoto;
        // A null photo contributes 0, so states without a photo still hash consistently.
        int hash = (photo == null ? 0 : photo.hashCode()) * 31;
        int withNickname = A.a_2.b(this.nickname, hash, 31);
        int withInstagram = A.a_2.b(this.instagram, withNickname, 31);
        int withTiktok = A.a_2.b(this.tiktok, withInstagram, 31);
        int withVisibility = i1.a_2.j(this.showMyPublicProfile, withTiktok, 31);
        return this.initPublicName.hashCode() + withVisibility;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IcebreakerProfileState(urlPhoto=").append(this.urlPhoto).append(", ");
        sb.append("nickname=").append(this.nickname).append(", ");
        sb.append("instagram=").append(this.instagram).append(", ");
        sb.append("tiktok=").append(this.tiktok).append(", ");
        sb.append("showMyPublicProfile=").append(this.showMyPublicProfile).append(", ");
        sb.append("initPublicName=").append(this.initPublicName).append(")");
        return sb.toString();
    }
}
