/*
 * Holds a title, a subtitle and two int colour values in final fields with value equality; the
 * two-argument constructor fills in both colours with fixed values.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderDoubleTextConfig {
    public final String title;
    public final String subtitle;
    public final int color;
    public final int textColor;

    /**
     * Delegates to the four-argument constructor with two constant ints for color and textColor;
     * title and subtitle pass through unchecked.
     */
    public HeaderDoubleTextConfig(String str, String str2) {
        this(2131099816, 2131099693, str, str2);
    }

    /**
     * Stores all four values as given, and either string may be null.
     */
    public HeaderDoubleTextConfig(int color, int textColor, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.textColor = textColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderDoubleTextConfig)) {
            return false;
        }
        HeaderDoubleTextConfig headerDoubleTextConfig = (HeaderDoubleTextConfig) obj;
        if (!Intrinsics.areEqual(this.title, headerDoubleTextConfig.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, headerDoubleTextConfig.subtitle)) {
            return false;
        }
        if (this.color != headerDoubleTextConfig.color) {
            return false;
        }
        // The strings compare null-safely, while the colours compare by plain int equality.
        return this.textColor == headerDoubleTextConfig.textColor;
    }

    @Override
    public final int hashCode() {
        // Computes ((h(title)*31 + h(subtitle))*31 + color)*31 + textColor with nulls as 0.
        // Example: both strings null, color 1 and textColor 2 give (0 + 1)*31 + 2 = 33.
        String str = this.title;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subtitle;
        int i2 = (i + (str2 != null ? str2.hashCode() : 0)) * 31;
        int colorHash = (Integer.hashCode(this.color) + i2) * 31;
        return Integer.hashCode(this.textColor) + colorHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HeaderDobleTextConfig(title=").append(this.title).append(", subtitle=")
                .append(this.subtitle).append(", color=").append(this.color).append(", textColor=").append(this.textColor).append(")").toString();
    }
}
