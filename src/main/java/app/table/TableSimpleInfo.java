/*
 * Immutable pair of label and value text, compared and hashed on both strings.
 */
package app.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.health.platform.client.proto.OutlineHelper;

public final class TableSimpleInfo {
    public final java.lang.String label;
    public final java.lang.String value;
    
    public TableSimpleInfo(java.lang.String label, java.lang.String value) {
        super();
        this.label = label;
        this.value = value;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableSimpleInfo)) {
            return false;
        }
        TableSimpleInfo that = (TableSimpleInfo) other;
        if (!Intrinsics.areEqual(label, that.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, that.value)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Both strings are dereferenced, so hashing needs a non-null label and value, although
        // equals accepts null. Example: label "a" (hash 97) and value "b" (hash 98) give 97*31 +
        // 98 = 3105.
        int result = label.hashCode() * 31;
        return value.hashCode() + result;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return OutlineHelper.appendAndBuild(new StringBuilder("TableSimpleInfo(label=").append(label)
                .append(", value="), value, ")");
    }
}
