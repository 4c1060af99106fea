/*
 * Holds three texts in final fields with value equality, rejecting a null headText or footerText
 * while allowing a null titleText.
 */
package ui;

public final class ConfigBoxData {
    public final String headText;
    public final String titleText;
    public final String footerText;

    /**
     * Throws on a null str or str3 before any field is set; str2 is stored unchecked.
     */
    public ConfigBoxData(String str, String str2, String str3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "headText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "footerText");
        this.headText = str;
        this.titleText = str2;
        this.footerText = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigBoxData)) {
            return false;
        }
        ConfigBoxData configBoxData = (ConfigBoxData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.headText, configBoxData.headText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.titleText, configBoxData.titleText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.footerText, configBoxData.footerText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order as (h(head)*31 + h(title))*31 +
        // h(foot), a null titleText counting as 0; headText and footerText are dereferenced
        // directly, which relies on the constructor checks.
        int i = this.headText.hashCode() * 31;
        int titleHash = (i + (this.titleText == null ? 0 : this.titleText.hashCode())) * 31;
        return this.footerText.hashCode() + titleHash;
    }

    @Override
    public final String toString() {
        return androidx.health.platform.client.proto.OutlineHelper.appendAndBuild(new StringBuilder("ConfigBoxData(headText=")
                .append(this.headText).append(", titleText=").append(this.titleText).append(", footerText="),
                this.footerText, ")");
    }
}
