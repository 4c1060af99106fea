/*
 * Pairs a PlayerPreviewImage with a PlayerVideo and compares and hashes both through their own
 * equals and hashCode.
 */
package ui;

public final class PlayerComponentConfig {
    public final PlayerPreviewImage image;
    public final PlayerVideo video;

    /**
     * Neither argument is null-checked.
     */
    public PlayerComponentConfig(PlayerPreviewImage playerPreviewImage, PlayerVideo playerVideo) {
        this.image = playerPreviewImage;
        this.video = playerVideo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerComponentConfig)) {
            return false;
        }
        PlayerComponentConfig playerComponentConfig = (PlayerComponentConfig) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, playerComponentConfig.image)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.video, playerComponentConfig.video)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes h(image)*31 + h(video), dereferencing both, so hashing needs a non-null image
        // and a non-null video. Example: hashes 2 and 5 give 67.
        int i = this.image.hashCode() * 31;
        return this.video.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "PlayerComponentConfig(image=" + this.image + ", video=" + this.video + ")";
    }
}
