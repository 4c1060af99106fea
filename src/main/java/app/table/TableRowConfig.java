/*
 * Value holder for a table row with an optional image, an optional caption (both Integer) and
 * optional subtitle text. Equality, hash and text form cover all three fields and tolerate null in
 * each.
 */
package app.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.health.platform.client.proto.OutlineHelper;

public final class TableRowConfig {
    public final java.lang.Integer image;
    public final java.lang.Integer caption;
    public final java.lang.String subtitle;
    
    public TableRowConfig(java.lang.Integer image, java.lang.Integer caption, java.lang.String subtitle) {
        super();
        this.image = image;
        this.caption = caption;
        this.subtitle = subtitle;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableRowConfig)) {
            return false;
        }
        TableRowConfig that = (TableRowConfig) other;
        // Intrinsics.areEqual compares boxed Integers by value and treats two nulls as equal.
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(caption, that.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        java.lang.Integer image = this.image;
        // Each null field hashes as 0. Example: image null, caption 7 and subtitle null give (0*31
        // + 7)*31 + 0 = 217.
        int result = (image == null ? 0 : image.hashCode()) * 31;
        java.lang.Integer caption = this.caption;
        int withCaption = (result + (caption == null ? 0 : caption.hashCode())) * 31;
        java.lang.String subtitle = this.subtitle;
        return withCaption + (subtitle != null ? subtitle.hashCode() : 0);
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return OutlineHelper.appendAndBuild(new StringBuilder("TableRowConfig(image=").append(image)
                .append(", caption=").append(caption).append(", subtitle="), subtitle, ")");
    }
}
