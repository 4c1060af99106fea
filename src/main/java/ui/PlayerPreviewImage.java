/*
 * Holds two optional image addresses, urlCustom and urlBasic, compared and hashed by value, with
 * null allowed for either.
 */
package ui;

public final class PlayerPreviewImage {
    public final String urlCustom;
    public final String urlBasic;

    /**
     * Either string may be null; nothing is checked.
     */
    public PlayerPreviewImage(String str, String str2) {
        this.urlCustom = str;
        this.urlBasic = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerPreviewImage)) {
            return false;
        }
        PlayerPreviewImage playerPreviewImage = (PlayerPreviewImage) obj;
        // Intrinsics.areEqual makes two null addresses equal and a null against a non-null one
        // unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.urlCustom, playerPreviewImage.urlCustom)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.urlBasic, playerPreviewImage.urlBasic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes h(urlCustom)*31 + h(urlBasic) with nulls as 0; both null gives 0, and the
        // second field is not multiplied.
        String str = this.urlCustom;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.urlBasic;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return androidx.health.platform.client.proto.OutlineHelper.appendAndBuild(new StringBuilder("PlayerPreviewImage(urlCustom=")
                .append(this.urlCustom).append(", urlBasic="), this.urlBasic, ")");
    }
}
