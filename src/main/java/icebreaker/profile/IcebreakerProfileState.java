/*
 * Immutable snapshot of the profile form (photo, nickname, Instagram, TikTok, visibility and the
 * initial public name), stored as profileState in IcebreakerBaseViewModel. The four strings are
 * required non-null and only the photo may be null; value equality and hashing cover all six
 * fields.
 */
package icebreaker.profile;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.BasicImage;

public final class IcebreakerProfileState {
    public final String initPublicName;
    public final String instagram;
    public final String nickname;
    public final boolean showMyPublicProfile;
    public final String tiktok;
    /**
     * Declared as Object because it holds either a BasicImage from loading or a Uri taken from
     * photoUri.
     */
    public final Object urlPhoto;

    // Instagram and TikTok always start empty; bits 1, 2, 16 and 32 of mask select defaults for the rest.
    public IcebreakerProfileState(BasicImage urlPhoto, String nickname, boolean showMyPublicProfile, String initPublicName, int mask) {
        // LoadIcebreakerProfile passes mask 12, which sets none of bits 1, 2, 16 or 32, so the
        // given photo, nickname, flag and name are all kept.
        this((mask & 1) != 0 ? null : urlPhoto, (mask & 2) != 0 ? "" : nickname, "", "", (mask & 16) != 0 ? false : showMyPublicProfile, (mask & 32) != 0 ? "" : initPublicName);
    }

    public IcebreakerProfileState(Object urlPhoto, String nickname, String instagram, String tiktok, boolean showMyPublicProfile, String initPublicName) {
        // Fails fast on any null string; callers turn a missing name into "" first.
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(instagram, "instagram");
        Intrinsics.checkNotNullParameter(tiktok, "tiktok");
        Intrinsics.checkNotNullParameter(initPublicName, "initPublicName");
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
        // areEqual handles a null photo on either side.
        if (!Intrinsics.areEqual(this.urlPhoto, icebreakerProfileState.urlPhoto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, icebreakerProfileState.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instagram, icebreakerProfileState.instagram)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tiktok, icebreakerProfileState.tiktok)) {
            return false;
        }
        if (this.showMyPublicProfile != icebreakerProfileState.showMyPublicProfile) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initPublicName, icebreakerProfileState.initPublicName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object photo = this.urlPhoto;
        // A null photo contributes 0 before being multiplied by 31.
        int hash = (photo == null ? 0 : photo.hashCode()) * 31;
        int withNickname = (hash + this.nickname.hashCode()) * 31;
        int withInstagram = (withNickname + this.instagram.hashCode()) * 31;
        int withTiktok = (withInstagram + this.tiktok.hashCode()) * 31;
        int withVisibility = (withTiktok + Boolean.hashCode(this.showMyPublicProfile)) * 31;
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
