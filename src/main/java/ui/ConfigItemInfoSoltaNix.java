/*
 * Holds an int icon, a required title and a subtitle in final fields, compared and hashed by all
 * three.
 */
package ui;

public final class ConfigItemInfoSoltaNix {
    public final int icon;
    public final String title;
    public final String subtitle;

    /**
     * Throws when str is null; the icon int and str2 are stored as given.
     */
    public ConfigItemInfoSoltaNix(int i, String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "title");
        this.icon = i;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigItemInfoSoltaNix)) {
            return false;
        }
        ConfigItemInfoSoltaNix configItemInfoSoltaNix = (ConfigItemInfoSoltaNix) obj;
        if (this.icon != configItemInfoSoltaNix.icon) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, configItemInfoSoltaNix.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, configItemInfoSoltaNix.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(icon) is the icon itself, and subtitle is dereferenced directly, so
        // hashing needs a non-null subtitle. Example: icon 2, title hash 5 and subtitle hash 7
        // give (2*31 + 5)*31 + 7 = 2084.
        int i = Integer.hashCode(this.icon) * 31;
        int titleHash = (i + this.title.hashCode()) * 31;
        return this.subtitle.hashCode() + titleHash;
    }

    @Override
    public final String toString() {
        return androidx.health.platform.client.proto.OutlineHelper.appendAndBuild(new StringBuilder("ConfigItemInfoSoltaNix(icon=")
                .append(this.icon).append(", title=").append(this.title).append(", subtitle="), this.subtitle, ")");
    }
}
