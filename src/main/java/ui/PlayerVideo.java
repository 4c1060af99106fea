/*
 * Holds two optional video addresses with value equality and hashing, laid out like
 * PlayerPreviewImage.
 */
package ui;

public final class PlayerVideo {
    public final String urlCustom;
    public final String urlBasic;

    /**
     * Stores both strings unchecked, and null is allowed for either.
     */
    public PlayerVideo(String str, String str2) {
        this.urlCustom = str;
        this.urlBasic = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerVideo)) {
            return false;
        }
        PlayerVideo playerVideo = (PlayerVideo) obj;
        // The comparison is null-safe: two nulls match, and a null against a value does not.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.urlCustom, playerVideo.urlCustom)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.urlBasic, playerVideo.urlBasic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is h(urlCustom)*31 + h(urlBasic) with nulls as 0, so it equals the hash of a
        // PlayerPreviewImage holding the same strings, though the two types never compare equal.
        String str = this.urlCustom;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.urlBasic;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return androidx.health.platform.client.proto.OutlineHelper.appendAndBuild(new StringBuilder("PlayerVideo(urlCustom=")
                .append(this.urlCustom).append(", urlBasic="), this.urlBasic, ")");
    }
}
