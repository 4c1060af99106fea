/*
 * Card model whose constructor takes a bit mask that replaces individual arguments with defaults
 * before the ten final fields are set. No field is null-checked, so equals treats null as an
 * ordinary value through Intrinsics.areEqual and hashCode counts it as 0. equals, hashCode and
 * toString each cover all ten fields in declaration order.
 */
package ui;

public final class ConfigItemCard {
    public final Object photo;
    public final String photoSecundary;
    public final String title;
    public final String subtitle;
    public final String infoAction;
    public final String infoCount;
    public final String infoPercentage;
    public final boolean isEnablePercentage;
    public final boolean isEnablePhoto;
    public final float percent;

    // Each set bit of mask makes the matching argument fall back to its default value.
    public ConfigItemCard(Object obj, String str, String str2, String str3, String str4, String str5, String str6,
            boolean z, boolean z2, float f, int mask) {
        // Bit 1 swaps the photo for a fixed fallback image address; because photo is an Object,
        // callers may also pass non-string values.
        Object photo = (mask & 1) != 0 ? "https://media.example/tasks/no-photo.jpg" : obj;
        String photoSecundary = (mask & 2) != 0 ? null : str;
        String subtitle = (mask & 8) != 0 ? null : str3;
        String infoAction = (mask & 0x10) != 0 ? null : str4;
        String infoCount = (mask & 0x20) != 0 ? null : str5;
        // Unlike the other text defaults, bit 0x40 gives infoPercentage a non-null empty string.
        String infoPercentage = (mask & 0x40) != 0 ? "" : str6;
        // Example: mask 0x381 sets photo to the fallback, both flags to false and percent to 0.0,
        // while every text argument is kept.
        boolean isEnablePercentage = (mask & 0x80) != 0 ? false : z;
        boolean isEnablePhoto = (mask & 0x100) != 0 ? false : z2;
        float percent = (mask & 0x200) != 0 ? 0.0F : f;
        this.photo = photo;
        this.photoSecundary = photoSecundary;
        // Bit 4 is not tested anywhere, so title is always str2 even when that bit is set.
        this.title = str2;
        this.subtitle = subtitle;
        this.infoAction = infoAction;
        this.infoCount = infoCount;
        this.infoPercentage = infoPercentage;
        this.isEnablePercentage = isEnablePercentage;
        this.isEnablePhoto = isEnablePhoto;
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigItemCard)) {
            return false;
        }
        ConfigItemCard configItemCard = (ConfigItemCard) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.photo, configItemCard.photo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.photoSecundary, configItemCard.photoSecundary)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, configItemCard.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, configItemCard.subtitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.infoAction, configItemCard.infoAction)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.infoCount, configItemCard.infoCount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.infoPercentage, configItemCard.infoPercentage)) {
            return false;
        }
        if (this.isEnablePercentage != configItemCard.isEnablePercentage) {
            return false;
        }
        if (this.isEnablePhoto != configItemCard.isEnablePhoto) {
            return false;
        }
        // Float.compare treats two NaN percents as equal and 0.0 and -0.0 as different, which
        // matches Float.hashCode below, so equal cards hash alike.
        return Float.compare(this.percent, configItemCard.percent) == 0;
    }

    @Override
    public final int hashCode() {
        // i is 0 and is the value used for a null infoPercentage.
        int i = 0;
        // Each nullable field joins the running total as (total + hash) * 31 with null adding 0;
        // the two booleans go through the OutlinedCode helper with multiplier 31, and percent is
        // added last without a multiply.
        Object obj = this.photo;
        int i2 = (obj == null ? 0 : obj.hashCode()) * 31;
        String str = this.photoSecundary;
        int i3 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.title;
        int i4 = (i3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.subtitle;
        int i5 = (i4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.infoAction;
        int i6 = (i5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.infoCount;
        int i7 = (i6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.infoPercentage;
        int i8 = (i7 + (str6 != null ? str6.hashCode() : i)) * 31;
        int j = tvi.webrtc.OutlinedCode.addHashCode(this.isEnablePercentage, i8, 31);
        int j2 = tvi.webrtc.OutlinedCode.addHashCode(this.isEnablePhoto, j, 31);
        return Float.hashCode(this.percent) + j2;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, printing nulls as "null".
        return "ConfigItemCard(photo=" + this.photo + ", photoSecundary=" + this.photoSecundary + ", title="
                + this.title + ", subtitle=" + this.subtitle + ", infoAction=" + this.infoAction + ", infoCount="
                + this.infoCount + ", infoPercentage=" + this.infoPercentage + ", isEnablePercentage="
                + this.isEnablePercentage + ", isEnablePhoto=" + this.isEnablePhoto + ", percent=" + this.percent
                + ")";
    }
}
